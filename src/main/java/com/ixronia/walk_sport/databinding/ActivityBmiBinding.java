/*
 * Wraps the inflated activity_bmi layout and holds typed references to ten views inside it, so
 * callers read fields instead of searching the view tree. Both inflate overloads end in bind,
 * which also accepts a root the caller already has. bind looks up every view in a fixed order and
 * builds the object only when all are found, so no instance holds a null field. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixronia.walk_sport.R;

public final class ActivityBmiBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it typed as RelativeLayout rather than ViewBinding's View, so
     * callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final MaterialButton commit;

    @NonNull
    public final RadioGroup group;

    @NonNull
    public final TextView info1;

    @NonNull
    public final TextView info2;

    @NonNull
    public final TextView info3;

    @NonNull
    public final RelativeLayout layTop;

    @NonNull
    public final RadioButton rbtn1;

    @NonNull
    public final RadioButton rbtn2;

    /**
     * Typed as plain View, so bind accepts any view class with this id, and callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View topBk;

    /**
     * Private, so the only way to get an instance is bind, which calls this after every lookup has
     * found its view.
     */
    private ActivityBmiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull MaterialButton commit, @NonNull RadioGroup group, @NonNull TextView info1,
            @NonNull TextView info2, @NonNull TextView info3, @NonNull RelativeLayout layTop,
            @NonNull RadioButton rbtn1, @NonNull RadioButton rbtn2, @NonNull View topBk) {
        this.rootView = rootView;
        this.back = back;
        this.commit = commit;
        this.group = group;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.layTop = layTop;
        this.rbtn1 = rbtn1;
        this.rbtn2 = rbtn2;
        this.topBk = topBk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_ attributes on the layout's root are not turned into LayoutParams
     * until the caller adds the root somewhere.
     */
    @NonNull
    public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams of the parent's type; attaching
        // in this call would make inflate return the parent instead of the layout root that bind
        // needs.
        View root = inflater.inflate(R.layout.activity_bmi, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBmiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The first null lookup breaks out with id naming that view; e.g. if commit is missing, id
        // is R.id.commit and the eight later lookups are skipped.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.commit;
            MaterialButton commit = ViewBindings.findChildViewById(rootView, id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.group;
            RadioGroup group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.info1;
            TextView info1 = ViewBindings.findChildViewById(rootView, id);
            if (info1 == null) {
                break missingId;
            }

            id = R.id.info2;
            TextView info2 = ViewBindings.findChildViewById(rootView, id);
            if (info2 == null) {
                break missingId;
            }

            id = R.id.info3;
            TextView info3 = ViewBindings.findChildViewById(rootView, id);
            if (info3 == null) {
                break missingId;
            }

            id = R.id.lay_top;
            RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
            if (layTop == null) {
                break missingId;
            }

            id = R.id.rbtn1;
            RadioButton rbtn1 = ViewBindings.findChildViewById(rootView, id);
            if (rbtn1 == null) {
                break missingId;
            }

            id = R.id.rbtn2;
            RadioButton rbtn2 = ViewBindings.findChildViewById(rootView, id);
            if (rbtn2 == null) {
                break missingId;
            }

            id = R.id.topBk;
            View topBk = ViewBindings.findChildViewById(rootView, id);
            if (topBk == null) {
                break missingId;
            }

            // Throws ClassCastException if the root given to bind is not a RelativeLayout.
            return new ActivityBmiBinding((RelativeLayout) rootView, back, commit, group, info1,
                    info2, info3, layTop, rbtn1, rbtn2, topBk);
        }
        // Reached only through a break, so id belongs to the missing view; getResourceName gives
        // it in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
