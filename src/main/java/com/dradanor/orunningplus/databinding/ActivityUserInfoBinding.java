/*
 * Abstract binding for the activity_user_info layout. It exposes the included common toolbar
 * binding plus the layout's rows, labels, images and containers, all passed in by the subclass.
 * The constructor stores each reference once, except ivAvatar, which it stores under two names.
 * inflate and bind create or attach bindings for that layout id through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final RelativeLayout rlBirthday;
    public final RelativeLayout rlBp;
    public final RelativeLayout rlGender;
    public final RelativeLayout rlHeight;
    public final RelativeLayout rlUserRunColor;
    public final RelativeLayout rlUserRunStride;
    public final RelativeLayout rlUserWalkStride;
    public final RelativeLayout rlWeight;
    public final TextView tvName;
    public final Button btBackground;
    public final TextView btDelete;
    public final ImageView ivAvatar;
    /** ivAvatar, under the name the photo picker's callback loads into. */
    public final ImageView imgAv;
    public final ImageView ivAvatarPreset;
    public final ImageView ivBell;
    public final ImageView ivWeight;
    public final FrameLayout layoutAdult;
    public final FrameLayout layoutBackground;
    public final FrameLayout layoutEvmero;
    public final FrameLayout layoutKids;
    public final FrameLayout layoutLogo;
    public final RelativeLayout rlCalories;
    public final RelativeLayout rlInfo;
    public final TextView tvBackgroundTitle;
    public final TextView tvBirthday;
    public final TextView tvBirthdayTitle;
    public final TextView tvBp;
    public final TextView tvBpTitle;
    public final TextView tvDelete;
    public final TextView tvGender;
    public final TextView tvGenderTitle;
    public final TextView tvHeight;
    public final TextView tvHeightTitle;
    public final TextView tvRunStride;
    public final TextView tvRunStrideTitle;
    public final TextView tvWalkStride;
    public final TextView tvWalkStrideTitle;
    public final TextView tvWeight;
    public final TextView tvWeightTitle;

    /**
     * The subclass's super call must match this argument order position by position. Many
     * neighbouring arguments share a type, so a swapped pair of TextViews or RelativeLayouts
     * compiles but binds the wrong view.
     */
    protected ActivityUserInfoBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, RelativeLayout rlBirthday, RelativeLayout rlBp, RelativeLayout rlGender, RelativeLayout rlHeight, RelativeLayout rlUserRunColor, RelativeLayout rlUserRunStride, RelativeLayout rlUserWalkStride, RelativeLayout rlWeight, TextView tvName, Button btBackground, TextView btDelete, ImageView ivAvatar, ImageView ivAvatarPreset, ImageView ivBell, ImageView ivWeight, FrameLayout layoutAdult, FrameLayout layoutBackground, FrameLayout layoutEvmero, FrameLayout layoutKids, FrameLayout layoutLogo, RelativeLayout rlCalories, RelativeLayout rlInfo, TextView tvBackgroundTitle, TextView tvBirthday, TextView tvBirthdayTitle, TextView tvBp, TextView tvBpTitle, TextView tvDelete, TextView tvGender, TextView tvGenderTitle, TextView tvHeight, TextView tvHeightTitle, TextView tvRunStride, TextView tvRunStrideTitle, TextView tvWalkStride, TextView tvWalkStrideTitle, TextView tvWeight, TextView tvWeightTitle) {
        super(bindingComponent, root, localFieldCount);
        // includeToolbar is the contained binding to which the subclass forwards invalidation,
        // pending checks, rebinds and the lifecycle owner.
        this.includeToolbar = includeToolbar;
        this.rlBirthday = rlBirthday;
        this.rlBp = rlBp;
        this.rlGender = rlGender;
        this.rlHeight = rlHeight;
        this.rlUserRunColor = rlUserRunColor;
        this.rlUserRunStride = rlUserRunStride;
        this.rlUserWalkStride = rlUserWalkStride;
        this.rlWeight = rlWeight;
        this.tvName = tvName;
        this.btBackground = btBackground;
        this.btDelete = btDelete;
        this.ivAvatar = ivAvatar;
        // imgAv is assigned from the same ivAvatar argument, so both fields refer to one
        // ImageView, and an image loaded through either shows on that view.
        this.imgAv = ivAvatar;
        this.ivAvatarPreset = ivAvatarPreset;
        this.ivBell = ivBell;
        this.ivWeight = ivWeight;
        this.layoutAdult = layoutAdult;
        this.layoutBackground = layoutBackground;
        this.layoutEvmero = layoutEvmero;
        this.layoutKids = layoutKids;
        this.layoutLogo = layoutLogo;
        this.rlCalories = rlCalories;
        this.rlInfo = rlInfo;
        this.tvBackgroundTitle = tvBackgroundTitle;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayTitle = tvBirthdayTitle;
        this.tvBp = tvBp;
        this.tvBpTitle = tvBpTitle;
        this.tvDelete = tvDelete;
        this.tvGender = tvGender;
        this.tvGenderTitle = tvGenderTitle;
        this.tvHeight = tvHeight;
        this.tvHeightTitle = tvHeightTitle;
        this.tvRunStride = tvRunStride;
        this.tvRunStrideTitle = tvRunStrideTitle;
        this.tvWalkStride = tvWalkStride;
        this.tvWalkStrideTitle = tvWalkStrideTitle;
        this.tvWeight = tvWeight;
        this.tvWeightTitle = tvWeightTitle;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated view to root, and false only
     * uses root for layout parameters.
     */
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot);
    }

    /**
     * bind uses the default component and casts the result, so the view must be the root of an
     * activity_user_info inflation.
     */
    public static ActivityUserInfoBinding bind(View view) {
        return (ActivityUserInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_info);
    }
}
