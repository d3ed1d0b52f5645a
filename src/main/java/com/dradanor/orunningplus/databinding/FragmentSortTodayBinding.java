/*
 * Holds typed references to the views of the fragment_sort_today layout. These include buttons,
 * image and text views, two DateSelectTodayView instances, two SmartRefreshLayout instances, a
 * ClassicsHeader, SuperBanner views and a RecyclerView. Most references come from the subclass
 * through the protected constructor. Four of them, ivBattery, bannerLayout, superBanner and
 * bannerIndicator, are looked up on root inside this constructor. inflate and bind return
 * instances, both using the fragment_sort_today resource id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.scwang.smart.refresh.header.ClassicsHeader;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSortTodayBinding extends ViewDataBinding {
    /**
     * One of two SuperBanner fields: this one is passed in, found under id banner_indicator_view,
     * while superBanner is looked up below under super_banner.
     */
    public final SuperBanner bannerIndicatorView;
    public final View bgView;
    public final Button btnPointerGuide;
    public final Button btnSync;
    public final ImageView connectBottom;
    public final DateSelectTodayView dateView;
    public final ImageView imgKWatchBottom;
    public final ImageView imgPointer;
    /**
     * No constructor parameter exists for this field; it is assigned from root below, so a
     * subclass cannot supply it.
     */
    public final ImageView ivBattery;
    public final ImageView ivBottomBattery;
    public final ImageView ivConnectState;
    public final ImageView ivWToday;
    public final DateSelectTodayView llFooter;
    public final TextView pointerIndicator;
    public final TextView ppRight;
    public final TextView ppRightName;
    public final CircleImageView ppRightNew;
    public final RecyclerView recyclerView;
    public final ClassicsHeader refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    /**
     * The subclass passes refreshLayout directly and finds smartRefreshLayout under
     * smart_refresh_layout, so these are two separate refresh containers.
     */
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView tabView;
    public final FrameLayout topLayout;
    public final TextView topToastView;
    public final TextView topToday;
    public final TextView tvBattery;
    public final TextView tvBatteryLevel;
    public final TextView tvDevice;
    public final TextView tvKWatchBottom;
    public final TextView tvName;
    public final TextView tvWatchName;
    public final TextView tvWtoday;
    public final LinearLayout bannerLayout;
    public final SuperBanner superBanner;
    public final LinearLayout bannerIndicator;

    /**
     * Parameters are positional and skip ivBattery, so the argument after imgPointer fills
     * ivBottomBattery. Adding a parameter shifts every later view unless the subclass call changes
     * to match.
     */
    protected FragmentSortTodayBinding(Object bindingComponent, View root, int localFieldCount, SuperBanner bannerIndicatorView, View bgView, Button btnPointerGuide, Button btnSync, ImageView connectBottom, DateSelectTodayView dateView, ImageView imgKWatchBottom, ImageView imgPointer, ImageView ivBottomBattery, ImageView ivConnectState, ImageView ivWToday, DateSelectTodayView llFooter, TextView pointerIndicator, TextView ppRight, TextView ppRightName, CircleImageView ppRightNew, RecyclerView recyclerView, ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, SmartRefreshLayout smartRefreshLayout, TextView tabView, FrameLayout topLayout, TextView topToastView, TextView topToday, TextView tvBattery, TextView tvBatteryLevel, TextView tvDevice, TextView tvKWatchBottom, TextView tvName, TextView tvWatchName, TextView tvWtoday) {
        super(bindingComponent, root, localFieldCount);
        this.bannerIndicatorView = bannerIndicatorView;
        this.bgView = bgView;
        this.btnPointerGuide = btnPointerGuide;
        this.btnSync = btnSync;
        this.connectBottom = connectBottom;
        this.dateView = dateView;
        this.imgKWatchBottom = imgKWatchBottom;
        this.imgPointer = imgPointer;
        // Assigned through the generic findViewById, which infers ImageView from the field type. A
        // view of another class under iv_battery fails here with ClassCastException, and a missing
        // id leaves the field null.
        this.ivBattery = root.findViewById(R.id.iv_battery);
        this.ivBottomBattery = ivBottomBattery;
        this.ivConnectState = ivConnectState;
        this.ivWToday = ivWToday;
        this.llFooter = llFooter;
        this.pointerIndicator = pointerIndicator;
        this.ppRight = ppRight;
        this.ppRightName = ppRightName;
        this.ppRightNew = ppRightNew;
        this.recyclerView = recyclerView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabView = tabView;
        this.topLayout = topLayout;
        this.topToastView = topToastView;
        this.topToday = topToday;
        this.tvBattery = tvBattery;
        this.tvBatteryLevel = tvBatteryLevel;
        this.tvDevice = tvDevice;
        this.tvKWatchBottom = tvKWatchBottom;
        this.tvName = tvName;
        this.tvWatchName = tvWatchName;
        this.tvWtoday = tvWtoday;
        this.bannerLayout = root.findViewById(R.id.banner_layout);
        this.superBanner = root.findViewById(R.id.super_banner);
        this.bannerIndicator = root.findViewById(R.id.banner_indicator);
    }

    public static FragmentSortTodayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_sort_today and returns its binding; attachToRoot decides whether the
        // hierarchy joins root or root only provides layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sort_today, root, attachToRoot);
    }

    public static FragmentSortTodayBinding bind(View view) {
        // The view must be the root of a fragment_sort_today hierarchy for this cast to hold.
        return (FragmentSortTodayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sort_today);
    }
}
