/*
 * Base class for fragments whose views come from a ViewBinding class given as a generic argument.
 * onCreateView stores the host activity, inflates the binding by reflection and marks the fragment
 * as created; onViewCreated then calls initView and initData in that order. The hidden flag is
 * written to the saved state and replayed in onCreate with a hide or show transaction when the
 * fragment is recreated. The other helpers show toasts, check login state, request permissions and
 * start activities.
 */
package com.ixronia.walk_sport.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.ixronia.walk_sport.common.util.HnPrefUtils;
import com.ixronia.walk_sport.common.util.HnToastUtils;
import com.ixronia.walk_sport.common.util.PermissionUtil;
import com.ixronia.walk_sport.global.NetConstant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    /**
     * Host activity, set in onCreateView; checkPermission and openActivity read it, so they only
     * work once the view has been created.
     */
    public Context context;

    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    /**
     * Set in onCreateView; BaseLazyFragment.shouldLoadData returns early while it is still false.
     */
    protected boolean isInit = false;//是否已创建fragment

    public T baseBind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        //通过泛型参数反射调用ViewBinding的inflate方法
        Class modelClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = modelClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Calls the binding's static inflate with a null receiver; attachToParent is false
            // because the fragment framework adds the returned root to the container itself.
            baseBind = (T) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        isInit = true;
        return baseBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so views are set up before data goes into them;
        // BaseLazyFragment hooks its first load into initData.
        initView(savedInstanceState);
        initData();
    }

    /**
     * 初始化View
     */
    protected abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a recreated fragment gets a bundle here, and its flag was written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            //恢复保存时的显示/隐藏状态
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();


        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void toast(String s) {
        HnToastUtils.showToastShort(s);
    }

    protected boolean isLogin() {
        // Needs both the stored login flag and an in-memory user info object; either one alone
        // counts as logged out.
        return HnPrefUtils.getBoolean("USER_IS_LOGIN", false) && NetConstant.getUserinfoBean() != null;
    }

    protected boolean isLoginAndIntent() {
        if (isLogin()) {
            return true;
        } else {
            toast("请登陆后在操作");
            return false;
        }
    }

    protected void checkPermission(String[] permissions, PermissionUtil.PermissionCallBack callBack) {
        PermissionUtil.requestPermission(context, permissions, callBack);
    }

    public void openActivity(Class<?> cls) {
        Intent intent = new Intent(context, cls);
        getActivity().startActivity(intent);
    }

    public void openActivity(Class<?> cls, int requestCode) {
        Intent intent = new Intent(context, cls);
        // Started from the host activity, so the result arrives in the activity's
        // onActivityResult, not this fragment's.
        getActivity().startActivityForResult(intent, requestCode);
    }

}
