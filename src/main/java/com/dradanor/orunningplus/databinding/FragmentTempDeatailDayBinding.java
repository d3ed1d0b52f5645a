/*
 * Holds the views of the day temperature-detail layout: twenty-three views passed in by a
 * subclass, plus maxTimeText, which the constructor looks up by id itself. The passed views
 * include a DayMonthYearSelectTimeView date selector, a LevelProgressRoundBar, a line chart, a
 * RecyclerView and a FrameLayout, and the rest are TextViews. The static inflate and bind methods
 * create or attach the binding for fragment_temp_deatail_day.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class FragmentTempDeatailDayBinding extends ViewDataBinding {
    public final TextView avgTempText;
    public final TextView avgUnitText;
    public final TextView currentTempLabel;
    public final TextView currentTempMarker;
    public final TextView currentTempText;
    public final TextView currentUnitText;
    /**
     * Unlike the step and month bindings, this field is a DayMonthYearSelectTimeView rather than a
     * DateSelectView.
     */
    public final com.dradanor.orunningplus.view.DayMonthYearSelectTimeView dateSelectView;
    public final TextView infoButton;
    public final TextView linkText;
    public final TextView listHintText;
    public final TextView listTitleText;
    public final TextView maxLabelText;
    public final TextView maxTempText;
    public final TextView maxUnitText;
    public final TextView minLabelText;
    public final TextView minTempText;
    public final TextView minTimeText;
    public final TextView minUnitText;
    public final FrameLayout tempActionLayout;
    public final com.dradanor.orunningplus.view.progress.LevelProgressRoundBar tempIndicatorView;
    public final com.github.mikephil.charting.charts.LineChart tempLineChart;
    public final RecyclerView tempRecyclerView;
    public final TextView titleText;
    /**
     * This is the only field not set from a constructor argument. It comes from an id lookup and
     * is null when max_time_text is absent.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView maxTimeText;

    /**
     * The arguments follow the field order, from avgTempText to titleText. maxTimeText is not
     * among them.
     */
    protected FragmentTempDeatailDayBinding(Object bindingComponent, View root, int localFieldCount, TextView avgTempText, TextView avgUnitText, TextView currentTempLabel, TextView currentTempMarker, TextView currentTempText, TextView currentUnitText, com.dradanor.orunningplus.view.DayMonthYearSelectTimeView dateSelectView, TextView infoButton, TextView linkText, TextView listHintText, TextView listTitleText, TextView maxLabelText, TextView maxTempText, TextView maxUnitText, TextView minLabelText, TextView minTempText, TextView minTimeText, TextView minUnitText, FrameLayout tempActionLayout, com.dradanor.orunningplus.view.progress.LevelProgressRoundBar tempIndicatorView, com.github.mikephil.charting.charts.LineChart tempLineChart, RecyclerView tempRecyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // The lookup runs before the other assignments but depends on none of them. A view of
        // another class under max_time_text makes this cast throw ClassCastException.
        this.maxTimeText = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.max_time_text);
        this.avgTempText = avgTempText;
        this.avgUnitText = avgUnitText;
        this.currentTempLabel = currentTempLabel;
        this.currentTempMarker = currentTempMarker;
        this.currentTempText = currentTempText;
        this.currentUnitText = currentUnitText;
        this.dateSelectView = dateSelectView;
        this.infoButton = infoButton;
        this.linkText = linkText;
        this.listHintText = listHintText;
        this.listTitleText = listTitleText;
        this.maxLabelText = maxLabelText;
        this.maxTempText = maxTempText;
        this.maxUnitText = maxUnitText;
        this.minLabelText = minLabelText;
        this.minTempText = minTempText;
        this.minTimeText = minTimeText;
        this.minUnitText = minUnitText;
        this.tempActionLayout = tempActionLayout;
        this.tempIndicatorView = tempIndicatorView;
        this.tempLineChart = tempLineChart;
        this.tempRecyclerView = tempRecyclerView;
        this.titleText = titleText;
    }

    public static FragmentTempDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_temp_deatail_day, root, attachToRoot);
    }

    public static FragmentTempDeatailDayBinding bind(View view) {
        // Binds a view already inflated from fragment_temp_deatail_day, using the default
        // component.
        return (FragmentTempDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_temp_deatail_day);
    }
}
