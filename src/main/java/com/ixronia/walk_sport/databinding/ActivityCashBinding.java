/*
 * Holds typed references to the views that the cash screen layout requires, so callers reach them
 * as fields instead of repeated lookups. Both inflate overloads turn the activity_cash layout into
 * a view tree and hand its root to bind, the single place where child views are looked up. bind
 * checks thirty-one children one by one in a fixed order and builds the binding only when all of
 * them are found. The first missing view stops the chain and is reported by resource name in a
 * NullPointerException. Once built, the binding never changes, because every field is final.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.CashTimeView;
import com.lihang.ShadowLayout;

/**
 * The class is final and its constructor private, so instances come only from bind, either
 * directly or through inflate. That guarantees every public field was checked for null before the
 * object existed.
 */
public final class ActivityCashBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed through getRoot; bind casts the passed
     * view to RelativeLayout, so the layout root must be one.
     */
    private final RelativeLayout rootView;
    public final ImageView back;
    public final TextView cashBalance;
    public final TextView cashBalancePacket;
    public final TextView cashBalanceText;
    public final TextView cashHis;
    public final TextView cashInfo;
    public final TextView cashNum;
    public final RecyclerView cashRec1;
    public final RelativeLayout cashRel;
    public final TextView cashText1;
    public final TextView cashText4;
    public final TextView cashText5;
    /**
     * A project-specific view type; bind casts the view found under the cashTime ID to it, so the
     * layout must declare that class for this ID or binding fails with a ClassCastException.
     */
    public final CashTimeView cashTime;
    public final TextView cashZhifubao;
    public final TextView hongbao;
    public final TextView hongbaoState;
    public final ImageView img;
    public final FrameLayout layHongbao;
    /**
     * ShadowLayout comes from the com.lihang library; like toDetail, it is looked up and cast
     * exactly as the platform views are.
     */
    public final ShadowLayout layHongbao1;
    public final LinearLayout layHuodong;
    public final LinearLayout layTime;
    public final FrameLayout layTitle;
    /**
     * lin1 and lin2 are typed as plain View, so bind accepts whatever view class carries these IDs
     * and applies no cast to them.
     */
    public final View lin1;
    public final View lin2;
    public final TextView name;
    public final TextView state;
    public final ImageView stateImg;
    public final TextView title;
    public final ShadowLayout toDetail;
    public final ViewFlipper viewflipper;
    public final LinearLayout welfareLin;

    /**
     * Only stores views that were already validated and does no checks of its own, which is why it
     * stays private; bind passes the arguments in the same order as the fields are declared.
     */
    private ActivityCashBinding(RelativeLayout rootView, ImageView back, TextView cashBalance, TextView cashBalancePacket, TextView cashBalanceText, TextView cashHis, TextView cashInfo, TextView cashNum, RecyclerView cashRec1, RelativeLayout cashRel, TextView cashText1, TextView cashText4, TextView cashText5, CashTimeView cashTime, TextView cashZhifubao, TextView hongbao, TextView hongbaoState, ImageView img, FrameLayout layHongbao, ShadowLayout layHongbao1, LinearLayout layHuodong, LinearLayout layTime, FrameLayout layTitle, View lin1, View lin2, TextView name, TextView state, ImageView stateImg, TextView title, ShadowLayout toDetail, ViewFlipper viewflipper, LinearLayout welfareLin) {
        this.rootView = rootView;
        this.back = back;
        this.cashBalance = cashBalance;
        this.cashBalancePacket = cashBalancePacket;
        this.cashBalanceText = cashBalanceText;
        this.cashHis = cashHis;
        this.cashInfo = cashInfo;
        this.cashNum = cashNum;
        this.cashRec1 = cashRec1;
        this.cashRel = cashRel;
        this.cashText1 = cashText1;
        this.cashText4 = cashText4;
        this.cashText5 = cashText5;
        this.cashTime = cashTime;
        this.cashZhifubao = cashZhifubao;
        this.hongbao = hongbao;
        this.hongbaoState = hongbaoState;
        this.img = img;
        this.layHongbao = layHongbao;
        this.layHongbao1 = layHongbao1;
        this.layHuodong = layHuodong;
        this.layTime = layTime;
        this.layTitle = layTitle;
        this.lin1 = lin1;
        this.lin2 = lin2;
        this.name = name;
        this.state = state;
        this.stateImg = stateImg;
        this.title = title;
        this.toDetail = toDetail;
        this.viewflipper = viewflipper;
        this.welfareLin = welfareLin;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the same root that was passed to bind, narrowed to RelativeLayout so callers
        // need no cast.
        return this.rootView;
    }

    /**
     * Form for callers with no parent: it inflates with a null parent and no attachment, so the
     * root gets no layout params from a parent until it is added somewhere.
     */
    public static ActivityCashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root; with false, parent may be null and only shapes the inflation.
     */
    public static ActivityCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root itself, while a non-null parent
        // still lets it build matching layout params for the root; attachment, when asked for,
        // happens explicitly on the next lines.
        View root = inflater.inflate(R.layout.activity_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing child view throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Validates and collects the required children of rootView, which must be this layout's
     * RelativeLayout root. Each child is found with ViewBindings.findChildViewById, which returns
     * null rather than throwing when the ID is absent.
     */
    public static ActivityCashBinding bind(View rootView) {
        // id always holds the ID of the lookup being attempted, so when a check fails and control
        // falls through to the end, it names exactly the view that was missing.
        int id = R.id.back;
        // The cast is applied to the lookup result before the null check, so a view found under an
        // expected ID but of another class throws ClassCastException here instead of reaching the
        // missing-view exception below.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
        if (imageView != null) {
            // The id is set before each lookup, not after, so it is already correct at the moment
            // the following null check fails.
            id = R.id.cash_balance;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.cash_balance);
            if (textView != null) {
                id = R.id.cashBalancePacket;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cashBalancePacket);
                if (textView2 != null) {
                    id = R.id.cash_balance_text;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cash_balance_text);
                    if (textView3 != null) {
                        id = R.id.cashHis;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cashHis);
                        if (textView4 != null) {
                            id = R.id.cashInfo;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cashInfo);
                            if (textView5 != null) {
                                id = R.id.cashNum;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cashNum);
                                if (textView6 != null) {
                                    id = R.id.cash_rec1;
                                    // Each successful check descends one level deeper, so a lookup
                                    // runs only when all earlier ones succeeded; if cash_rec1 is
                                    // absent, none of the lookups after it run and id stays
                                    // R.id.cash_rec1.
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.cash_rec1);
                                    if (recyclerView != null) {
                                        id = R.id.cash_rel;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.cash_rel);
                                        if (relativeLayout != null) {
                                            id = R.id.cash_text1;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cash_text1);
                                            if (textView7 != null) {
                                                id = R.id.cash_text4;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cash_text4);
                                                if (textView8 != null) {
                                                    id = R.id.cash_text5;
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cash_text5);
                                                    if (textView9 != null) {
                                                        id = R.id.cashTime;
                                                        CashTimeView cashTimeView = (CashTimeView) ViewBindings.findChildViewById(rootView, R.id.cashTime);
                                                        if (cashTimeView != null) {
                                                            id = R.id.cash_zhifubao;
                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cash_zhifubao);
                                                            if (textView10 != null) {
                                                                id = R.id.hongbao;
                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.hongbao);
                                                                if (textView11 != null) {
                                                                    id = R.id.hongbaoState;
                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.hongbaoState);
                                                                    if (textView12 != null) {
                                                                        id = R.id.img;
                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img);
                                                                        if (imageView2 != null) {
                                                                            id = R.id.layHongbao;
                                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layHongbao);
                                                                            if (frameLayout != null) {
                                                                                id = R.id.layHongbao1;
                                                                                ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, R.id.layHongbao1);
                                                                                if (shadowLayout != null) {
                                                                                    id = R.id.layHuodong;
                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layHuodong);
                                                                                    if (linearLayout != null) {
                                                                                        id = R.id.layTime;
                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layTime);
                                                                                        if (linearLayout2 != null) {
                                                                                            id = R.id.layTitle;
                                                                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layTitle);
                                                                                            // Declared without initial values because they are
                                                                                            // assigned inside the condition below, and they are
                                                                                            // read only on the path where that whole condition
                                                                                            // held.
                                                                                            View lin1View;
                                                                                            View lin2View;
                                                                                            // Three checks share one condition, and && stops at
                                                                                            // the first false operand. As a result, id moves to
                                                                                            // lin1 only after layTitle was found, and to lin2
                                                                                            // only after lin1 was found. If layTitle is missing,
                                                                                            // id is still R.id.layTitle; if only lin2 is
                                                                                            // missing, id is R.id.lin2, which is what a nested
                                                                                            // check would report.
                                                                                            if (frameLayout2 != null && (lin1View = ViewBindings.findChildViewById(rootView, (id = R.id.lin1))) != null && (lin2View = ViewBindings.findChildViewById(rootView, (id = R.id.lin2))) != null) {
                                                                                                id = R.id.name;
                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
                                                                                                if (textView13 != null) {
                                                                                                    id = R.id.state;
                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.state);
                                                                                                    if (textView14 != null) {
                                                                                                        id = R.id.stateImg;
                                                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.stateImg);
                                                                                                        if (imageView3 != null) {
                                                                                                            id = R.id.title;
                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                                                                                            if (textView15 != null) {
                                                                                                                id = R.id.toDetail;
                                                                                                                ShadowLayout shadowLayout2 = (ShadowLayout) ViewBindings.findChildViewById(rootView, R.id.toDetail);
                                                                                                                if (shadowLayout2 != null) {
                                                                                                                    id = R.id.viewflipper;
                                                                                                                    ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, R.id.viewflipper);
                                                                                                                    if (viewFlipper != null) {
                                                                                                                        id = R.id.welfare_lin;
                                                                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.welfare_lin);
                                                                                                                        if (linearLayout3 != null) {
                                                                                                                            // Reached only when every lookup succeeded. The root
                                                                                                                            // is cast here, so a root that is not a
                                                                                                                            // RelativeLayout throws ClassCastException even
                                                                                                                            // though all children were found.
                                                                                                                            return new ActivityCashBinding((RelativeLayout) rootView, imageView, textView, textView2, textView3, textView4, textView5, textView6, recyclerView, relativeLayout, textView7, textView8, textView9, cashTimeView, textView10, textView11, textView12, imageView2, frameLayout, shadowLayout, linearLayout, linearLayout2, frameLayout2, lin1View, lin2View, textView13, textView14, imageView3, textView15, shadowLayout2, viewFlipper, linearLayout3);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here with id pointing at the missing view.
        // getResourceName turns the id into its package-qualified name, so with cash_rel absent
        // the message ends with a name of the form package:id/cash_rel.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partially filled
        // binding. getResourceName either returns a non-null name for concat or throws
        // Resources.NotFoundException itself.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
