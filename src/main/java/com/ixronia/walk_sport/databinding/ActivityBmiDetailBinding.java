/*
 * Wraps the inflated activity_bmi_detail layout and holds typed references to thirty-three views
 * inside it. Besides platform views, these include the project widgets AirRatingBar, ArcProgress,
 * MyScrollView and RangeSeekBar, and ShadowLayout containers from com.lihang. Both inflate
 * overloads end in bind, which resolves each view by id in field order. When a lookup fails, bind
 * throws a NullPointerException naming the first missing id, so a constructed instance never has a
 * null field. Every field is final and set once by the private constructor. The root must be a
 * FrameLayout.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.AirRatingBar;
import com.ixronia.walk_sport.widget.ArcProgress;
import com.ixronia.walk_sport.widget.MyScrollView;
import com.ixronia.walk_sport.widget.Range.RangeSeekBar;
import com.lihang.ShadowLayout;

public final class ActivityBmiDetailBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it as FrameLayout, so callers can use FrameLayout methods on
     * the root without casting.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView arrow1;

    @NonNull
    public final ImageView back;

    /**
     * bmiBk, tizhiBk and weightBk share the ShadowLayout type, so only their argument positions in
     * the constructor call tell them apart.
     */
    @NonNull
    public final ShadowLayout bmiBk;

    @NonNull
    public final TextView bmiNum;

    @NonNull
    public final TextView bmiNum1;

    @NonNull
    public final TextView bmiText;

    @NonNull
    public final MaterialButton commit;

    @NonNull
    public final TextView evaluate1;

    @NonNull
    public final TextView evaluate2;

    @NonNull
    public final TextView homeTitle;

    @NonNull
    public final FrameLayout lay1;

    @NonNull
    public final LinearLayout layBmi;

    @NonNull
    public final FrameLayout layMargWeight;

    @NonNull
    public final FrameLayout layTop;

    @NonNull
    public final ArcProgress proBar;

    /**
     * reportSeek2 and reportSeek3 are adjacent RangeSeekBar parameters; swapping them in the
     * constructor call would compile and bind each field to the other view.
     */
    @NonNull
    public final RangeSeekBar reportSeek2;

    @NonNull
    public final RangeSeekBar reportSeek3;

    @NonNull
    public final AirRatingBar reportStar;

    @NonNull
    public final TextView score;

    /**
     * The view with id scrollView must be a MyScrollView or a subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final TextView shenti;

    @NonNull
    public final TextView standardWeight;

    @NonNull
    public final ShadowLayout tizhiBk;

    @NonNull
    public final TextView tizhiNum;

    @NonNull
    public final TextView tizhiNum1;

    @NonNull
    public final TextView tizhiText;

    @NonNull
    public final TextView tizhongMax;

    @NonNull
    public final TextView tizhongMin;

    /**
     * Typed as plain View, so any view class with id topBk passes bind's type check, and callers
     * get only View methods.
     */
    @NonNull
    public final View topBk;

    @NonNull
    public final ShadowLayout weightBk;

    @NonNull
    public final TextView weightNum;

    @NonNull
    public final TextView weightNum1;

    @NonNull
    public final TextView weightText;

    /**
     * Private and called only from bind once all thirty-three lookups succeed. Arguments are
     * positional and most are TextView, so a misordered pair such as bmiNum and bmiNum1 would
     * still compile but point each field at the other view.
     */
    private ActivityBmiDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow1,
            @NonNull ImageView back, @NonNull ShadowLayout bmiBk, @NonNull TextView bmiNum,
            @NonNull TextView bmiNum1, @NonNull TextView bmiText, @NonNull MaterialButton commit,
            @NonNull TextView evaluate1, @NonNull TextView evaluate2, @NonNull TextView homeTitle,
            @NonNull FrameLayout lay1, @NonNull LinearLayout layBmi,
            @NonNull FrameLayout layMargWeight, @NonNull FrameLayout layTop,
            @NonNull ArcProgress proBar, @NonNull RangeSeekBar reportSeek2,
            @NonNull RangeSeekBar reportSeek3, @NonNull AirRatingBar reportStar,
            @NonNull TextView score, @NonNull MyScrollView scrollView, @NonNull TextView shenti,
            @NonNull TextView standardWeight, @NonNull ShadowLayout tizhiBk,
            @NonNull TextView tizhiNum, @NonNull TextView tizhiNum1, @NonNull TextView tizhiText,
            @NonNull TextView tizhongMax, @NonNull TextView tizhongMin, @NonNull View topBk,
            @NonNull ShadowLayout weightBk, @NonNull TextView weightNum,
            @NonNull TextView weightNum1, @NonNull TextView weightText) {
        this.rootView = rootView;
        this.arrow1 = arrow1;
        this.back = back;
        this.bmiBk = bmiBk;
        this.bmiNum = bmiNum;
        this.bmiNum1 = bmiNum1;
        this.bmiText = bmiText;
        this.commit = commit;
        this.evaluate1 = evaluate1;
        this.evaluate2 = evaluate2;
        this.homeTitle = homeTitle;
        this.lay1 = lay1;
        this.layBmi = layBmi;
        this.layMargWeight = layMargWeight;
        this.layTop = layTop;
        this.proBar = proBar;
        this.reportSeek2 = reportSeek2;
        this.reportSeek3 = reportSeek3;
        this.reportStar = reportStar;
        this.score = score;
        this.scrollView = scrollView;
        this.shenti = shenti;
        this.standardWeight = standardWeight;
        this.tizhiBk = tizhiBk;
        this.tizhiNum = tizhiNum;
        this.tizhiNum1 = tizhiNum1;
        this.tizhiText = tizhiText;
        this.tizhongMax = tizhongMax;
        this.tizhongMin = tizhongMin;
        this.topBk = topBk;
        this.weightBk = weightBk;
        this.weightNum = weightNum;
        this.weightNum1 = weightNum1;
        this.weightText = weightText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes stay unresolved until the caller places the
     * root in a container.
     */
    @NonNull
    public static ActivityBmiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root LayoutParams of the parent's type; adding it
        // separately below keeps the return value the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_bmi_detail, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBmiDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Any null lookup breaks out of this block with id set to that view's id; e.g. if the
        // fifth lookup, bmiNum1, fails, id holds R.id.bmiNum1 and the 28 later lookups are
        // skipped. Reaching the return means every view was found.
        missingId: {
            id = R.id.arrow1;
            // findChildViewById is generic, so the cast to the declared type happens at this
            // assignment; a view with a matching id but another class makes bind throw
            // ClassCastException, not the NullPointerException below.
            ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
            if (arrow1 == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bmiBk;
            ShadowLayout bmiBk = ViewBindings.findChildViewById(rootView, id);
            if (bmiBk == null) {
                break missingId;
            }

            id = R.id.bmiNum;
            TextView bmiNum = ViewBindings.findChildViewById(rootView, id);
            if (bmiNum == null) {
                break missingId;
            }

            id = R.id.bmiNum1;
            TextView bmiNum1 = ViewBindings.findChildViewById(rootView, id);
            if (bmiNum1 == null) {
                break missingId;
            }

            id = R.id.bmiText;
            TextView bmiText = ViewBindings.findChildViewById(rootView, id);
            if (bmiText == null) {
                break missingId;
            }

            id = R.id.commit;
            MaterialButton commit = ViewBindings.findChildViewById(rootView, id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.evaluate1;
            TextView evaluate1 = ViewBindings.findChildViewById(rootView, id);
            if (evaluate1 == null) {
                break missingId;
            }

            id = R.id.evaluate2;
            TextView evaluate2 = ViewBindings.findChildViewById(rootView, id);
            if (evaluate2 == null) {
                break missingId;
            }

            // Some ids use underscores while fields are camel-cased (home_title, lay_bmi,
            // report_seek2), so the id looked up is not always the field name.
            id = R.id.home_title;
            TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeTitle == null) {
                break missingId;
            }

            id = R.id.lay1;
            FrameLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null) {
                break missingId;
            }

            id = R.id.lay_bmi;
            LinearLayout layBmi = ViewBindings.findChildViewById(rootView, id);
            if (layBmi == null) {
                break missingId;
            }

            id = R.id.lay_marg_weight;
            FrameLayout layMargWeight = ViewBindings.findChildViewById(rootView, id);
            if (layMargWeight == null) {
                break missingId;
            }

            // Here the id is layTop, whereas ActivityBmiBinding looks up lay_top for its field of
            // the same name.
            id = R.id.layTop;
            FrameLayout layTop = ViewBindings.findChildViewById(rootView, id);
            if (layTop == null) {
                break missingId;
            }

            id = R.id.proBar;
            // ArcProgress comes from the project's widget package; this class only stores the
            // reference.
            ArcProgress proBar = ViewBindings.findChildViewById(rootView, id);
            if (proBar == null) {
                break missingId;
            }

            id = R.id.report_seek2;
            RangeSeekBar reportSeek2 = ViewBindings.findChildViewById(rootView, id);
            if (reportSeek2 == null) {
                break missingId;
            }

            id = R.id.report_seek3;
            RangeSeekBar reportSeek3 = ViewBindings.findChildViewById(rootView, id);
            if (reportSeek3 == null) {
                break missingId;
            }

            id = R.id.report_star;
            // AirRatingBar is a project widget; a view of another class with id report_star fails
            // the cast at this assignment.
            AirRatingBar reportStar = ViewBindings.findChildViewById(rootView, id);
            if (reportStar == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shenti;
            TextView shenti = ViewBindings.findChildViewById(rootView, id);
            if (shenti == null) {
                break missingId;
            }

            id = R.id.standardWeight;
            TextView standardWeight = ViewBindings.findChildViewById(rootView, id);
            if (standardWeight == null) {
                break missingId;
            }

            id = R.id.tizhiBk;
            ShadowLayout tizhiBk = ViewBindings.findChildViewById(rootView, id);
            if (tizhiBk == null) {
                break missingId;
            }

            id = R.id.tizhiNum;
            TextView tizhiNum = ViewBindings.findChildViewById(rootView, id);
            if (tizhiNum == null) {
                break missingId;
            }

            id = R.id.tizhiNum1;
            TextView tizhiNum1 = ViewBindings.findChildViewById(rootView, id);
            if (tizhiNum1 == null) {
                break missingId;
            }

            id = R.id.tizhiText;
            TextView tizhiText = ViewBindings.findChildViewById(rootView, id);
            if (tizhiText == null) {
                break missingId;
            }

            id = R.id.tizhong_max;
            TextView tizhongMax = ViewBindings.findChildViewById(rootView, id);
            if (tizhongMax == null) {
                break missingId;
            }

            id = R.id.tizhong_min;
            TextView tizhongMin = ViewBindings.findChildViewById(rootView, id);
            if (tizhongMin == null) {
                break missingId;
            }

            id = R.id.topBk;
            // Looked up as plain View, so this check fails only when no view with id topBk exists.
            View topBk = ViewBindings.findChildViewById(rootView, id);
            if (topBk == null) {
                break missingId;
            }

            id = R.id.weightBk;
            ShadowLayout weightBk = ViewBindings.findChildViewById(rootView, id);
            if (weightBk == null) {
                break missingId;
            }

            id = R.id.weightNum;
            TextView weightNum = ViewBindings.findChildViewById(rootView, id);
            if (weightNum == null) {
                break missingId;
            }

            id = R.id.weightNum1;
            TextView weightNum1 = ViewBindings.findChildViewById(rootView, id);
            if (weightNum1 == null) {
                break missingId;
            }

            id = R.id.weightText;
            TextView weightText = ViewBindings.findChildViewById(rootView, id);
            if (weightText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a FrameLayout, e.g. a root that
            // ActivityBmiBinding accepts, which must be a RelativeLayout.
            return new ActivityBmiDetailBinding((FrameLayout) rootView, arrow1, back, bmiBk,
                    bmiNum, bmiNum1, bmiText, commit, evaluate1, evaluate2, homeTitle, lay1, layBmi,
                    layMargWeight, layTop, proBar, reportSeek2, reportSeek3, reportStar, score,
                    scrollView, shenti, standardWeight, tizhiBk, tizhiNum, tizhiNum1, tizhiText,
                    tizhongMax, tizhongMin, topBk, weightBk, weightNum, weightNum1, weightText);
        }
        // Reached only through a break, so id holds the first missing view's id; getResourceName
        // gives it in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
