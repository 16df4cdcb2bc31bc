/*
 * Base for dialogs whose layout comes from the ViewBinding type given as the type argument.
 * onCreate applies a no-title style with styleId as the theme. onCreateView inflates the binding
 * reflectively and clears the window background so the layout's own drawing shows. onViewCreated
 * calls initView, and onStart widens a wrap-content window to 300dp. show adds the fragment under
 * its simple class name and switches to a commit that allows state loss once the manager has saved
 * its state.
 */
package com.ixronia.walk_sport.common.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.ixronia.walk_sport.common.util.ScreenUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * 弹窗基类：泛型ViewBinding布局，无标题、透明背景；styleId在super.onCreate前设置可换主题
 */
public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {
    public Context context;

    public T baseBind;

    /**
     * 0 leaves the theme choice to DialogFragment's default for the style.
     */
    protected int styleId = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, styleId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //通过泛型参数反射调用ViewBinding的inflate方法
        Class modelClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Works only when the concrete fragment extends BaseDialogFragment<SomeBinding> directly.
        try {
            Method method = modelClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            baseBind = (T) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Assumes the fragment is shown as a dialog, because getDialog is null otherwise.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return baseBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        //布局未定宽度的弹窗给300dp宽，子类在onStart中可另设
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Only a wrap-content width is replaced; a width already set, such as MATCH_PARENT, is
        // kept.
        if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.width = ScreenUtils.dp2px(context, 300F);
            getDialog().getWindow().setAttributes(params);
        }
    }

    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView(View view);

    public void show(FragmentManager manager) {
        // After onSaveInstanceState a plain show would throw when committing, so the fragment is
        // added with commitAllowingStateLoss instead.
        if (manager.isStateSaved()) {
            //页面被遮住(已停止)时也加入弹窗，页面回到前台时显示
            manager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
        } else {
            show(manager, getClass().getSimpleName());
        }
    }

    public void dismissDialog() {
        dismiss();
    }
}
