/*
 * Base for bottom-sheet dialogs whose layout comes from the ViewBinding type given as the type
 * argument. onAttach saves the context, and onCreateView inflates the binding reflectively and
 * returns its root. onViewCreated then passes the view to the subclass's initView. show adds the
 * fragment under its simple class name, and updateHeight re-expands the sheet after the content
 * changes size.
 */
package com.ixronia.walk_sport.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * 底部弹窗基类：泛型ViewBinding布局
 */
public abstract class BaseBottomDialogFragment<T extends ViewBinding> extends BottomSheetDialogFragment {
    public Context context;

    public T baseBind;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //通过泛型参数反射调用ViewBinding的inflate方法
        Class modelClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Works only when the concrete fragment extends BaseBottomDialogFragment<SomeBinding>
        // directly.
        try {
            Method method = modelClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToRoot is false because the fragment framework attaches the returned root
            // itself.
            baseBind = (T) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return baseBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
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
        // The tag is the simple class name, so two instances of the same class share a tag.
        show(manager, getClass().getSimpleName());
    }

    /**
     * 内容变化后按布局高度展开弹窗
     */
    public void updateHeight() {
        // Call it only while the dialog is showing and after layout, since it reads the root's
        // current height. For example, a 600 px tall root gives a 600 px peek height, and then the
        // sheet is fully expanded.
        BottomSheetBehavior<?> behavior = ((BottomSheetDialog) getDialog()).getBehavior();
        behavior.setPeekHeight(baseBind.getRoot().getHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
