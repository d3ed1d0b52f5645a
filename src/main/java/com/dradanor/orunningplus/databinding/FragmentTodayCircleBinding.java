package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTodayCircleBinding extends ViewDataBinding {
    public final TextView backgroundView;
    public final TextView banner;
    public final Button btnManual;
    public final TextView dateSelect;
    public final TextView emptyView;
    public final ImageView ivConnect;
    public final ImageView ivMore;
    public final ImageView ivPermissionWarning;
    public final ImageView ivRefresh;
    public final ImageView ivSport;
    public final FrameLayout layoutContent;
    public final FrameLayout layoutSportRecord;
    public final TextView pc1;
    public final TextView pc10;
    public final TextView pc11;
    public final TextView pc12;
    public final TextView pc13;
    public final TextView pc14;
    public final TextView pc15;
    public final TextView pc16;
    public final TextView pc17;
    public final TextView pc18;
    public final TextView pc2;
    public final TextView pc3;
    public final TextView pc4;
    public final TextView pc5;
    public final TextView pc6;
    public final TextView pc7;
    public final TextView pc8;
    public final TextView pc9;
    public final PieChart pcDistance;
    public final PieChart pcSport;
    public final TextView refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final TextView toolbar;
    public final TextView tvBattery;
    public final TextView tvDeviceName;
    public final TextView tvTitle;

    protected FragmentTodayCircleBinding(Object bindingComponent, View root, int localFieldCount, TextView backgroundView, TextView banner, Button btnManual, TextView dateSelect, TextView emptyView, ImageView ivConnect, ImageView ivMore, ImageView ivPermissionWarning, ImageView ivRefresh, ImageView ivSport, FrameLayout layoutContent, FrameLayout layoutSportRecord, TextView pc1, TextView pc10, TextView pc11, TextView pc12, TextView pc13, TextView pc14, TextView pc15, TextView pc16, TextView pc17, TextView pc18, TextView pc2, TextView pc3, TextView pc4, TextView pc5, TextView pc6, TextView pc7, TextView pc8, TextView pc9, PieChart pcDistance, PieChart pcSport, TextView refreshHeader, SmartRefreshLayout refreshLayout, TextView toolbar, TextView tvBattery, TextView tvDeviceName, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.banner = banner;
        this.btnManual = btnManual;
        this.dateSelect = dateSelect;
        this.emptyView = emptyView;
        this.ivConnect = ivConnect;
        this.ivMore = ivMore;
        this.ivPermissionWarning = ivPermissionWarning;
        this.ivRefresh = ivRefresh;
        this.ivSport = ivSport;
        this.layoutContent = layoutContent;
        this.layoutSportRecord = layoutSportRecord;
        this.pc1 = pc1;
        this.pc10 = pc10;
        this.pc11 = pc11;
        this.pc12 = pc12;
        this.pc13 = pc13;
        this.pc14 = pc14;
        this.pc15 = pc15;
        this.pc16 = pc16;
        this.pc17 = pc17;
        this.pc18 = pc18;
        this.pc2 = pc2;
        this.pc3 = pc3;
        this.pc4 = pc4;
        this.pc5 = pc5;
        this.pc6 = pc6;
        this.pc7 = pc7;
        this.pc8 = pc8;
        this.pc9 = pc9;
        this.pcDistance = pcDistance;
        this.pcSport = pcSport;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvBattery = tvBattery;
        this.tvDeviceName = tvDeviceName;
        this.tvTitle = tvTitle;
    }

    public static FragmentTodayCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_today_circle, root, attachToRoot);
    }

    public static FragmentTodayCircleBinding bind(View view) {
        return (FragmentTodayCircleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_today_circle);
    }
}
