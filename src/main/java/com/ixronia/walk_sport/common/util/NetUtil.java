/*
 * Reports whether the system has an active network that is connected, asking ConnectivityManager
 * through the application context.
 */
package com.ixronia.walk_sport.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixronia.walk_sport.common.base.BaseApplication;

public class NetUtil {

    /**
     * 是否有可用网络
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Having no active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }
}
