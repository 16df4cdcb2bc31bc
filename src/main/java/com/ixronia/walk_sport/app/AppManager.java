/*
 * Keeps one shared stack of activities so other code can find an open screen by its exact class,
 * with the newest match winning.
 */
package com.ixronia.walk_sport.app;

import android.app.Activity;

import java.util.Stack;

/**
 * 管理打开的Activity，BaseActivity创建时加入、销毁时移除
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 获取最近打开的指定类的Activity
     */
    public Activity getActivity(Class<?> cls) {
        // Scans from the top so the most recent instance wins. equals on Class means subclasses of
        // cls do not match. Returns null when none is open.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                return activityStack.get(i);
            }
        }
        return null;
    }
}
