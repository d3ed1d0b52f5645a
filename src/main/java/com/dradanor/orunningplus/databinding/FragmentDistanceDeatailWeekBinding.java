/*
 * Holds typed references for the weekly distance detail layout: a nested date-time layout binding,
 * a BarChart, three FrameLayouts and seventeen TextViews, each assigned once by the constructor.
 * inflate builds R.layout.fragment_distance_deatail_week, and bind wraps an already inflated view
 * of it; both go through the default DataBindingComponent.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentDistanceDeatailWeekBinding extends ViewDataBinding {
    /**
     * A nested binding type, so the date-time layout's own views are reached through it rather
     * than through fields of this class.
     */
    public final LayoutCdateTimeBinding cdateTime;
    public final BarChart bcDistanceWeekDetail;
    public final FrameLayout contentLayout;
    public final FrameLayout includeLayout;
    public final TextView itemSetting;
    public final TextView targetArrow;
    public final TextView targetIcon;
    public final FrameLayout targetLayout;
    public final TextView todayunit;
    public final TextView tvAverageTitle;
    public final TextView tvAverageUnit;
    public final TextView tvAverageValue;
    public final TextView tvDetails;
    public final TextView tvDistanceWeek;
    public final TextView tvTargetTitle;
    public final TextView tvTargetValue;
    public final TextView tvTodayDistanceTitle;
    public final TextView tvTodayDistanceValue;
    public final TextView tvTotalUnit;
    public final TextView tvTotalValue;
    public final TextView tvWeekAverageUnit;
    public final TextView tvWeekTotalUnit;

    /**
     * Seventeen TextView parameters make order the main rule here: a swap still compiles and wires
     * a label to the wrong field. The three FrameLayout parameters carry the same risk.
     */
    protected FragmentDistanceDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount, LayoutCdateTimeBinding cdateTime, BarChart bcDistanceWeekDetail, FrameLayout contentLayout, FrameLayout includeLayout, TextView itemSetting, TextView targetArrow, TextView targetIcon, FrameLayout targetLayout, TextView todayunit, TextView tvAverageTitle, TextView tvAverageUnit, TextView tvAverageValue, TextView tvDetails, TextView tvDistanceWeek, TextView tvTargetTitle, TextView tvTargetValue, TextView tvTodayDistanceTitle, TextView tvTodayDistanceValue, TextView tvTotalUnit, TextView tvTotalValue, TextView tvWeekAverageUnit, TextView tvWeekTotalUnit) {
        super(bindingComponent, root, localFieldCount);
        this.cdateTime = cdateTime;
        this.bcDistanceWeekDetail = bcDistanceWeekDetail;
        this.contentLayout = contentLayout;
        this.includeLayout = includeLayout;
        this.itemSetting = itemSetting;
        this.targetArrow = targetArrow;
        this.targetIcon = targetIcon;
        this.targetLayout = targetLayout;
        this.todayunit = todayunit;
        this.tvAverageTitle = tvAverageTitle;
        this.tvAverageUnit = tvAverageUnit;
        this.tvAverageValue = tvAverageValue;
        this.tvDetails = tvDetails;
        this.tvDistanceWeek = tvDistanceWeek;
        this.tvTargetTitle = tvTargetTitle;
        this.tvTargetValue = tvTargetValue;
        this.tvTodayDistanceTitle = tvTodayDistanceTitle;
        this.tvTodayDistanceValue = tvTodayDistanceValue;
        this.tvTotalUnit = tvTotalUnit;
        this.tvTotalValue = tvTotalValue;
        this.tvWeekAverageUnit = tvWeekAverageUnit;
        this.tvWeekTotalUnit = tvWeekTotalUnit;
    }

    public static FragmentDistanceDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // parameters and may be null.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_distance_deatail_week, root, attachToRoot);
    }

    public static FragmentDistanceDeatailWeekBinding bind(View view) {
        // Casts the result of ViewDataBinding's bind for this layout id; the default component is
        // null if none has been set.
        return (FragmentDistanceDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_distance_deatail_week);
    }
}
