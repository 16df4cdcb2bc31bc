/*
 * Binds the city search layout's views to typed fields: inflate builds the view tree, and bind
 * looks up eight children in a fixed order, building the binding only if all of them are found.
 * relSearch is not looked up, because it is the root itself, so getRoot and relSearch return the
 * same RelativeLayout. A missing view stops the chain and is reported by its resource name in a
 * NullPointerException.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class ActivityCitySearchBinding implements ViewBinding {
    public final TextView cancel;
    public final AppCompatEditText edSearch;
    public final RecyclerView recHot;
    public final RecyclerView recSearch;
    /**
     * The same object as the private rootView; bind passes the cast root for both parameters.
     */
    public final RelativeLayout relSearch;
    public final RelativeLayout relSearchResult;
    private final RelativeLayout rootView;
    public final TextView text1;
    public final Toolbar toolbar;
    /**
     * Typed as plain View, so no cast is applied to whatever view carries the top_bar ID.
     */
    public final View topBar;

    private ActivityCitySearchBinding(RelativeLayout rootView, TextView cancel, AppCompatEditText edSearch, RecyclerView recHot, RecyclerView recSearch, RelativeLayout relSearch, RelativeLayout relSearchResult, TextView text1, Toolbar toolbar, View topBar) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.edSearch = edSearch;
        this.recHot = recHot;
        this.recSearch = recSearch;
        this.relSearch = relSearch;
        this.relSearchResult = relSearchResult;
        this.text1 = text1;
        this.toolbar = toolbar;
        this.topBar = topBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since it is then used to add the root;
     * inflation itself never attaches it.
     */
    public static ActivityCitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_city_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCitySearchBinding bind(View rootView) {
        // id tracks the lookup in progress, so the final message names the first view that was
        // missing.
        int id = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
        if (textView != null) {
            id = R.id.ed_search;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.ed_search);
            if (appCompatEditText != null) {
                id = R.id.rec_hot;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rec_hot);
                if (recyclerView != null) {
                    id = R.id.rec_search;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rec_search);
                    if (recyclerView2 != null) {
                        // The root is cast in the middle of the chain, after four children were
                        // found. A root that is not a RelativeLayout throws ClassCastException
                        // here, and the four later lookups never run.
                        RelativeLayout relativeLayout = (RelativeLayout) rootView;
                        id = R.id.rel_search_result;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rel_search_result);
                        if (relativeLayout2 != null) {
                            id = R.id.text1;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text1);
                            if (textView2 != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                View topBarView;
                                // && stops at the first false operand, so id becomes R.id.top_bar
                                // only if toolbar was found. A missing toolbar is therefore
                                // reported as toolbar, and a missing top_bar as top_bar.
                                if (toolbar != null && (topBarView = ViewBindings.findChildViewById(rootView, (id = R.id.top_bar))) != null) {
                                    return new ActivityCitySearchBinding(relativeLayout, textView, appCompatEditText, recyclerView, recyclerView2, relativeLayout, relativeLayout2, textView2, toolbar, topBarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check lands here. For example, with text1 absent, id is R.id.text1, and the
        // message ends with its package-qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
