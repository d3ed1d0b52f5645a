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
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSortTodayBinding extends ViewDataBinding {
    public final TextView bannerIndicatorView;
    public final View bgView;
    public final Button btnPointerGuide;
    public final Button btnSync;
    public final ImageView connectBottom;
    public final TextView dateView;
    public final ImageView imgKwatchBottom;
    public final ImageView imgPointer;
    public final ImageView ivBottomBattery;
    public final ImageView ivConnectState;
    public final ImageView ivWtoday;
    public final LinearLayout llFooter;
    public final TextView pointerIndicator;
    public final TextView ppRight;
    public final TextView ppRightName;
    public final TextView ppRightNew;
    public final RecyclerView recyclerView;
    public final TextView refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView tabView;
    public final FrameLayout topLayout;
    public final TextView topToastView;
    public final TextView topToday;
    public final TextView tvBattery;
    public final TextView tvBatteryLevel;
    public final TextView tvDevice;
    public final TextView tvKwatchBottom;
    public final TextView tvName;
    public final TextView tvWatchName;
    public final TextView tvWtoday;

    protected FragmentSortTodayBinding(Object bindingComponent, View root, int localFieldCount, TextView bannerIndicatorView, View bgView, Button btnPointerGuide, Button btnSync, ImageView connectBottom, TextView dateView, ImageView imgKwatchBottom, ImageView imgPointer, ImageView ivBottomBattery, ImageView ivConnectState, ImageView ivWtoday, LinearLayout llFooter, TextView pointerIndicator, TextView ppRight, TextView ppRightName, TextView ppRightNew, RecyclerView recyclerView, TextView refreshHeader, SmartRefreshLayout refreshLayout, SmartRefreshLayout smartRefreshLayout, TextView tabView, FrameLayout topLayout, TextView topToastView, TextView topToday, TextView tvBattery, TextView tvBatteryLevel, TextView tvDevice, TextView tvKwatchBottom, TextView tvName, TextView tvWatchName, TextView tvWtoday) {
        super(bindingComponent, root, localFieldCount);
        this.bannerIndicatorView = bannerIndicatorView;
        this.bgView = bgView;
        this.btnPointerGuide = btnPointerGuide;
        this.btnSync = btnSync;
        this.connectBottom = connectBottom;
        this.dateView = dateView;
        this.imgKwatchBottom = imgKwatchBottom;
        this.imgPointer = imgPointer;
        this.ivBottomBattery = ivBottomBattery;
        this.ivConnectState = ivConnectState;
        this.ivWtoday = ivWtoday;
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
        this.tvKwatchBottom = tvKwatchBottom;
        this.tvName = tvName;
        this.tvWatchName = tvWatchName;
        this.tvWtoday = tvWtoday;
    }

    public static FragmentSortTodayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sort_today, root, attachToRoot);
    }

    public static FragmentSortTodayBinding bind(View view) {
        return (FragmentSortTodayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sort_today);
    }
}
