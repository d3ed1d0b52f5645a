/*
 * Holds typed references to the daily distance detail views: a DateSelectView, five LinearLayout
 * sections and eleven TextViews for titles, units and values, all set once through the
 * constructor. inflate creates the views from R.layout.fragment_distance_deatail_day, and bind
 * wraps an already inflated view of it; both use the default DataBindingComponent.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentDistanceDeatailDayBinding extends ViewDataBinding {
    public final DateSelectView dateSelectView;
    public final LinearLayout llChartContainer;
    public final LinearLayout llCustomDistance;
    public final LinearLayout llDistanceGoal;
    public final LinearLayout llDistanceMax;
    public final LinearLayout llDistanceTotal;
    public final TextView tvAverageTitle;
    public final TextView tvAverageUnit;
    public final TextView tvDistanceUnit;
    public final TextView tvGoalDistance;
    public final TextView tvGoalTitle;
    public final TextView tvLatestDate;
    public final TextView tvLatestDistance;
    public final TextView tvLatestTitle;
    public final TextView tvTotalDistance;
    public final TextView tvTotalTitle;
    public final TextView tvTotalUnit;

    /**
     * Each view is stored unchanged. The eleven TextView parameters share one type, so their order
     * must match the subclass call exactly or text would appear in the wrong place without any
     * compile error.
     */
    protected FragmentDistanceDeatailDayBinding(Object bindingComponent, View root, int localFieldCount, DateSelectView dateSelectView, LinearLayout llChartContainer, LinearLayout llCustomDistance, LinearLayout llDistanceGoal, LinearLayout llDistanceMax, LinearLayout llDistanceTotal, TextView tvAverageTitle, TextView tvAverageUnit, TextView tvDistanceUnit, TextView tvGoalDistance, TextView tvGoalTitle, TextView tvLatestDate, TextView tvLatestDistance, TextView tvLatestTitle, TextView tvTotalDistance, TextView tvTotalTitle, TextView tvTotalUnit) {
        super(bindingComponent, root, localFieldCount);
        this.dateSelectView = dateSelectView;
        this.llChartContainer = llChartContainer;
        this.llCustomDistance = llCustomDistance;
        this.llDistanceGoal = llDistanceGoal;
        this.llDistanceMax = llDistanceMax;
        this.llDistanceTotal = llDistanceTotal;
        this.tvAverageTitle = tvAverageTitle;
        this.tvAverageUnit = tvAverageUnit;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvGoalDistance = tvGoalDistance;
        this.tvGoalTitle = tvGoalTitle;
        this.tvLatestDate = tvLatestDate;
        this.tvLatestDistance = tvLatestDistance;
        this.tvLatestTitle = tvLatestTitle;
        this.tvTotalDistance = tvTotalDistance;
        this.tvTotalTitle = tvTotalTitle;
        this.tvTotalUnit = tvTotalUnit;
    }

    public static FragmentDistanceDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters,
        // and root may then be null.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_distance_deatail_day, root, attachToRoot);
    }

    public static FragmentDistanceDeatailDayBinding bind(View view) {
        // Casts the result of ViewDataBinding's bind for this layout id; the default component is
        // null when none has been set.
        return (FragmentDistanceDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_distance_deatail_day);
    }
}
