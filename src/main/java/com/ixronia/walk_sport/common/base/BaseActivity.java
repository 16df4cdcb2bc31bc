/*
 * Base for screens whose layout comes from the ViewBinding type given as the class's type
 * argument. onCreate registers the activity with AppManager and makes the status bar transparent
 * with content drawn beneath it. It then inflates the binding reflectively and stacks a title bar
 * above the bound layout in a vertical LinearLayout before calling the subclass's initView.
 * Subclasses set up the bar with initTitleBar and can use the shared loading dialog, toast,
 * navigation and permission helpers. onDestroy removes the activity from AppManager again.
 */
package com.ixronia.walk_sport.common.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.app.AppManager;
import com.ixronia.walk_sport.common.util.HnToastUtils;
import com.ixronia.walk_sport.common.util.PermissionUtil;
import com.ixronia.walk_sport.common.util.ScreenUtils;
import com.ixronia.walk_sport.databinding.TitleBarLayoutBinding;
import com.ixronia.walk_sport.ui.dialog.LoadingDialog;
import com.ixronia.walk_sport.widget.TitleBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Activity基类：页面为 标题栏 + 泛型ViewBinding的布局，状态栏透明
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Set to this at the start of onCreate; it is null before that.
     */
    public Context context;

    /**
     * Filled reflectively in onCreate before initView runs, so subclasses can use it from initView
     * onward.
     */
    public T baseBind;

    public TitleBar titleBar;

    private TitleBarLayoutBinding titleBind;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getAppManager().addActivity(this);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, which is why the title bar
        // later gets top padding equal to the status bar height; LIGHT_STATUS_BAR draws dark
        // status icons on the transparent bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        //通过泛型参数反射调用ViewBinding的inflate方法
        Class modelClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The concrete activity must extend BaseActivity<SomeBinding> directly, because the
        // generic superclass of a deeper subclass is not parameterized this way.
        try {
            Method method = modelClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // inflate is static, so null is passed as the receiver.
            baseBind = (T) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // attachToRoot true puts the title bar first in root, and the binding's own root is added
        // after it.
        titleBind = TitleBarLayoutBinding.inflate(getLayoutInflater(), root, true);
        titleBar = titleBind.getRoot();
        titleBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // A height of 0 with weight 1 makes the content fill whatever height the title bar leaves.
        root.addView(baseBind.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // initView runs last, after setContentView, so subclass code can already use baseBind and
        // titleBar.
        initView(savedInstanceState);
    }

    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected void initTitleBar(String title) {
        // Default look: white bar, back button shown, bottom line shown.
        initTitleBar(title, R.color.white, true, true);
    }

    /**
     * @param colorRes 标题栏背景色
     * @param showBack 是否显示返回
     * @param showLine 是否显示底部分割线
     */
    protected void initTitleBar(String title, int colorRes, boolean showBack, boolean showLine) {
        titleBind.mainTitleBarCenterText.setText(title);
        titleBar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        titleBind.mainTitleBarLeftImage.setVisibility(showBack ? View.VISIBLE : View.GONE);
        // The back image calls onBackPressed, so a subclass that overrides it changes this button
        // as well.
        titleBind.mainTitleBarLeftImage.setOnClickListener(v -> onBackPressed());
        titleBind.mainTitleBarBottomLine.setVisibility(showLine ? View.VISIBLE : View.GONE);
    }

    public void showProgress(String msg) {
        // The dialog is created lazily on the first showProgress; until then dismissProgress does
        // nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showProgress(msg);
    }

    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismissProgress();
        }
    }

    protected void toast(String s) {
        HnToastUtils.showToastShort(s);
    }

    public void openActivity(Class<?> cls) {
        // Uses the context field, so it works only after onCreate has set it.
        startActivity(new Intent(context, cls));
    }

    protected void checkPermission(String[] permissions, PermissionUtil.PermissionCallBack callBack) {
        PermissionUtil.requestPermission(this, permissions, callBack);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on to PermissionUtil, which made the request when checkPermission was
        // called.
        PermissionUtil.onRequestPermissionResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, AppManager.getActivity could return an activity that has already
        // been destroyed.
        AppManager.getAppManager().removeActivity(this);
    }
}
