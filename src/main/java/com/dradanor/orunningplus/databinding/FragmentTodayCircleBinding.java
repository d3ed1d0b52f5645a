/*
 * Declares typed, final references to the views of the fragment_today_circle layout and the static
 * entry points that inflate or bind it. Thirty-eight views arrive as constructor arguments from
 * the implementation, which pulls them from its mapped slot array. Five more are looked up by id
 * under the root inside the constructor itself.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

import com.dradanor.orunningplus.R;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTodayCircleBinding extends ViewDataBinding {
    public final TextView backgroundView;
    public final SuperBanner banner;
    public final Button btnManual;
    public final DateSelectTodayView dateSelect;
    public final TextView emptyView;
    public final ImageView ivConnect;
    public final ImageView ivMore;
    public final ImageView ivPermissionWarning;
    public final ImageView ivRefresh;
    public final ImageView ivSport;
    public final FrameLayout layoutContent;
    public final FrameLayout layoutSportRecord;
    /**
     * Eighteen numbered ProgressCircle fields plus pcDistance and pcSport; declaration and
     * constructor order is lexical by id, so pc10 to pc18 sit between pc1 and pc2.
     */
    public final ProgressCircle pc1;
    public final ProgressCircle pc10;
    public final ProgressCircle pc11;
    public final ProgressCircle pc12;
    public final ProgressCircle pc13;
    public final ProgressCircle pc14;
    public final ProgressCircle pc15;
    public final ProgressCircle pc16;
    public final ProgressCircle pc17;
    public final ProgressCircle pc18;
    public final ProgressCircle pc2;
    public final ProgressCircle pc3;
    public final ProgressCircle pc4;
    public final ProgressCircle pc5;
    public final ProgressCircle pc6;
    public final ProgressCircle pc7;
    public final ProgressCircle pc8;
    public final ProgressCircle pc9;
    public final ProgressCircle pcDistance;
    public final ProgressCircle pcSport;
    public final ClassicsHeader refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final TextView toolbar;
    public final TextView tvBattery;
    public final TextView tvDeviceName;
    public final TextView tvTitle;
    /**
     * These five fields are not constructor parameters; the constructor finds them by id under
     * root, so each is null when the inflated layout has no view with that id.
     */
    public final LinearLayout bannerLayout;
    public final SuperBanner superBanner;
    public final LinearLayout bannerIndicator;
    public final ProgressCircle stepCircle;
    public final ProgressCircle distanceCircle;

    /**
     * Arguments are assigned to fields by position, so a subclass must pass its views in exactly
     * this order. Swapping two ProgressCircle arguments such as pc1 and pc10 still compiles but
     * binds each field to the other circle.
     */
    protected FragmentTodayCircleBinding(Object bindingComponent, View root, int localFieldCount, TextView backgroundView, SuperBanner banner, Button btnManual, DateSelectTodayView dateSelect, TextView emptyView, ImageView ivConnect, ImageView ivMore, ImageView ivPermissionWarning, ImageView ivRefresh, ImageView ivSport, FrameLayout layoutContent, FrameLayout layoutSportRecord, ProgressCircle pc1, ProgressCircle pc10, ProgressCircle pc11, ProgressCircle pc12, ProgressCircle pc13, ProgressCircle pc14, ProgressCircle pc15, ProgressCircle pc16, ProgressCircle pc17, ProgressCircle pc18, ProgressCircle pc2, ProgressCircle pc3, ProgressCircle pc4, ProgressCircle pc5, ProgressCircle pc6, ProgressCircle pc7, ProgressCircle pc8, ProgressCircle pc9, ProgressCircle pcDistance, ProgressCircle pcSport, ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, TextView toolbar, TextView tvBattery, TextView tvDeviceName, TextView tvTitle) {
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
        // Each lookup searches the views under root at construction time, so a view added later
        // with one of these ids is not picked up; a view of another class under such an id throws
        // ClassCastException at this assignment.
        this.bannerLayout = root.findViewById(R.id.banner_layout);
        this.superBanner = root.findViewById(R.id.super_banner);
        this.bannerIndicator = root.findViewById(R.id.banner_indicator);
        this.stepCircle = root.findViewById(R.id.step_circle);
        this.distanceCircle = root.findViewById(R.id.distance_circle);
    }

    /**
     * Delegates to DataBindingUtil with the fragment_today_circle layout id, which creates the
     * implementation class through the binding mapper; when attachToRoot is false root only
     * provides layout parameters.
     */
    public static FragmentTodayCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_today_circle, root, attachToRoot);
    }

    /**
     * Uses the default DataBindingComponent and casts the result, so the view must come from the
     * fragment_today_circle layout for the cast to hold.
     */
    public static FragmentTodayCircleBinding bind(View view) {
        return (FragmentTodayCircleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_today_circle);
    }
}
