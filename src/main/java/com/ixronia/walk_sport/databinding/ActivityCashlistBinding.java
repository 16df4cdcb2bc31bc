/*
 * Binds the cash list layout, whose root is a SwipeRefreshLayout, to typed fields: inflate
 * produces the view tree, and bind requires only rec_view to be present. The root is both returned
 * by getRoot and exposed as swipeRefreshLayout, so the two refer to the same object.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class ActivityCashlistBinding implements ViewBinding {
    public final RecyclerView recView;
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityCashlistBinding(SwipeRefreshLayout rootView, RecyclerView recView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recView = recView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCashlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; it receives the root only after
     * inflation.
     */
    public static ActivityCashlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cashlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCashlistBinding bind(View rootView) {
        // rec_view is the only child looked up; if it is missing, control skips to the exception
        // that names it.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rec_view);
        if (recyclerView != null) {
            // No lookup is made for the refresh layout: the root itself is cast, so the layout
            // root must be a SwipeRefreshLayout or a ClassCastException is thrown.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
            return new ActivityCashlistBinding((SwipeRefreshLayout) rootView, recyclerView, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(R.id.rec_view);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
