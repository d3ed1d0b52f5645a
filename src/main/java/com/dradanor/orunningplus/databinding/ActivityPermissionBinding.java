/*
 * Abstract holder for the activity_permission layout: a logo, a top frame, title, subtitle and tip
 * texts, a confirm button and many title and description text pairs. Every view arrives as a
 * constructor argument already cast by the subclass, which fills them from its mapped bindings
 * array; this constructor only stores them. inflate and bind pass the layout id to
 * DataBindingUtil, which creates the concrete subclass.
 */
package com.dradanor.orunningplus.databinding;

import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
    public final ImageView ivLogo;
    public final FrameLayout layoutTop;
    public final TextView tvEighthDesc;
    public final TextView tvEighthTitle;
    public final TextView tvFifthDesc;
    public final TextView tvFifthTitle;
    public final TextView tvFourthDesc;
    public final TextView tvFourthTitle;
    public final TextView tvNearbyDesc;
    public final TextView tvNearbyTitle;
    public final TextView tvSeventhDesc;
    public final TextView tvSeventhTitle;
    public final TextView tvSixthDesc;
    public final TextView tvSixthTitle;
    public final TextView tvTitle;
    /**
     * viewNearby is typed as plain View, so callers get only View methods on it.
     */
    public final View viewNearby;
    public final TextView tvSubtitle;
    public final TextView tvFirstTitle;
    public final TextView tvFirstDesc;
    public final TextView tvSecondItem;
    public final TextView tvThirdTitle;
    public final TextView tvThirdDesc;
    public final TextView tvNinthTitle;
    public final TextView tvNinthDesc;
    public final TextView tvTip;
    public final Button btnConfirm;

    /**
     * Argument order is fixed. The subclass passes bindings[1] through bindings[26] in exactly
     * this order, so adding, removing or reordering a parameter must be mirrored there. Otherwise
     * a view lands in the wrong field or fails its cast.
     */
    protected ActivityPermissionBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLogo, FrameLayout layoutTop, TextView tvEighthDesc, TextView tvEighthTitle, TextView tvFifthDesc, TextView tvFifthTitle, TextView tvFourthDesc, TextView tvFourthTitle, TextView tvNearbyDesc, TextView tvNearbyTitle, TextView tvSeventhDesc, TextView tvSeventhTitle, TextView tvSixthDesc, TextView tvSixthTitle, TextView tvTitle, View viewNearby, TextView tvSubtitle, TextView tvFirstTitle, TextView tvFirstDesc, TextView tvSecondItem, TextView tvThirdTitle, TextView tvThirdDesc, TextView tvNinthTitle, TextView tvNinthDesc, TextView tvTip, Button btnConfirm) {
        super(bindingComponent, root, localFieldCount);
        // Assignment order here does not matter: each field is set from its own parameter, and
        // nothing reads the fields before construction ends.
        this.btnConfirm = btnConfirm;
        this.tvTip = tvTip;
        this.tvNinthDesc = tvNinthDesc;
        this.tvNinthTitle = tvNinthTitle;
        this.tvThirdDesc = tvThirdDesc;
        this.tvThirdTitle = tvThirdTitle;
        this.tvSecondItem = tvSecondItem;
        this.tvFirstDesc = tvFirstDesc;
        this.tvFirstTitle = tvFirstTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivLogo = ivLogo;
        this.layoutTop = layoutTop;
        this.tvEighthDesc = tvEighthDesc;
        this.tvEighthTitle = tvEighthTitle;
        this.tvFifthDesc = tvFifthDesc;
        this.tvFifthTitle = tvFifthTitle;
        this.tvFourthDesc = tvFourthDesc;
        this.tvFourthTitle = tvFourthTitle;
        this.tvNearbyDesc = tvNearbyDesc;
        this.tvNearbyTitle = tvNearbyTitle;
        this.tvSeventhDesc = tvSeventhDesc;
        this.tvSeventhTitle = tvSeventhTitle;
        this.tvSixthDesc = tvSixthDesc;
        this.tvSixthTitle = tvSixthTitle;
        this.tvTitle = tvTitle;
        this.viewNearby = viewNearby;
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_permission, root, attachToRoot);
    }

    public static ActivityPermissionBinding bind(View view) {
        // getDefaultComponent supplies whatever component was set globally on DataBindingUtil, or
        // none if nothing was set.
        return (ActivityPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_permission);
    }
}
