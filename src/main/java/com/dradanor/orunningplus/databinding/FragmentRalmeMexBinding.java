package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRalmeMexBinding extends ViewDataBinding {
    public final TextView cellBackground;
    public final ConstraintLayout clDevice;
    public final TextView dateSelectView;
    public final ImageView ivCalendar;
    public final ImageView ivConnectState;
    public final ImageView ivConnected;
    public final ImageView ivManual;
    public final ImageView ivPointerTip;
    public final ImageView ivToolbarIcon;
    public final TextView limitBackground;
    public final LinearLayout llCalories;
    public final LinearLayout llDistance;
    public final LinearLayout llSteps;
    public final TextView permissionTip;
    public final TextView refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final TextView ringProgress;
    public final RecyclerView rvTodayCards;
    public final TextView tvBattery;
    public final TextView tvDeviceName;
    public final TextView tvNavTitle;
    public final TextView tvTitle;

    protected FragmentRalmeMexBinding(Object bindingComponent, View root, int localFieldCount, TextView cellBackground, ConstraintLayout clDevice, TextView dateSelectView, ImageView ivCalendar, ImageView ivConnectState, ImageView ivConnected, ImageView ivManual, ImageView ivPointerTip, ImageView ivToolbarIcon, TextView limitBackground, LinearLayout llCalories, LinearLayout llDistance, LinearLayout llSteps, TextView permissionTip, TextView refreshHeader, SmartRefreshLayout refreshLayout, TextView ringProgress, RecyclerView rvTodayCards, TextView tvBattery, TextView tvDeviceName, TextView tvNavTitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cellBackground = cellBackground;
        this.clDevice = clDevice;
        this.dateSelectView = dateSelectView;
        this.ivCalendar = ivCalendar;
        this.ivConnectState = ivConnectState;
        this.ivConnected = ivConnected;
        this.ivManual = ivManual;
        this.ivPointerTip = ivPointerTip;
        this.ivToolbarIcon = ivToolbarIcon;
        this.limitBackground = limitBackground;
        this.llCalories = llCalories;
        this.llDistance = llDistance;
        this.llSteps = llSteps;
        this.permissionTip = permissionTip;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.ringProgress = ringProgress;
        this.rvTodayCards = rvTodayCards;
        this.tvBattery = tvBattery;
        this.tvDeviceName = tvDeviceName;
        this.tvNavTitle = tvNavTitle;
        this.tvTitle = tvTitle;
    }

    public static FragmentRalmeMexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_today_limit, root, attachToRoot);
    }

    public static FragmentRalmeMexBinding bind(View view) {
        return (FragmentRalmeMexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_today_limit);
    }
}
