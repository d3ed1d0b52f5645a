/*
 * Holds the views of the week step-detail layout: a bar chart, five frame containers, thirteen
 * text views and a date selector. A subclass finds the views and hands them over in one
 * constructor call, in the same order as the fields. The static inflate and bind methods create or
 * attach the binding for fragment_step_deatail_week.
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
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentStepDeatailWeekBinding extends ViewDataBinding {
    public final BarChart bcStepWeekDetail;
    public final FrameLayout layoutBottomStats;
    public final FrameLayout layoutCircleSummary;
    public final FrameLayout layoutStepLabel;
    public final FrameLayout layoutStepSummary;
    public final FrameLayout layoutWeekContent;
    public final TextView tvAverageSteps;
    public final TextView tvAverageStepsLabel;
    public final TextView tvCircleAverageSteps;
    public final TextView tvCircleTotalSteps;
    /**
     * This is the only text field typed as ThemeTextView, so the view passed for it must be of
     * that class.
     */
    public final ThemeTextView tvDistance;
    public final TextView tvDistanceLabel;
    public final TextView tvDistanceUnit;
    public final TextView tvStepDate;
    public final TextView tvStepUnit;
    public final TextView tvStepValue;
    public final TextView tvStepValueLabel;
    public final TextView tvTotalSteps;
    public final TextView tvTotalStepsLabel;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView weekTimeView;

    /**
     * The arguments are stored as given, with no null check. A view the subclass could not find
     * therefore becomes a null field that callers must allow for.
     */
    protected FragmentStepDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount, BarChart bcStepWeekDetail, FrameLayout layoutBottomStats, FrameLayout layoutCircleSummary, FrameLayout layoutStepLabel, FrameLayout layoutStepSummary, FrameLayout layoutWeekContent, TextView tvAverageSteps, TextView tvAverageStepsLabel, TextView tvCircleAverageSteps, TextView tvCircleTotalSteps, ThemeTextView tvDistance, TextView tvDistanceLabel, TextView tvDistanceUnit, TextView tvStepDate, TextView tvStepUnit, TextView tvStepValue, TextView tvStepValueLabel, TextView tvTotalSteps, TextView tvTotalStepsLabel, com.dradanor.orunningplus.view.dateView.DateSelectView weekTimeView) {
        super(bindingComponent, root, localFieldCount);
        this.bcStepWeekDetail = bcStepWeekDetail;
        this.layoutBottomStats = layoutBottomStats;
        this.layoutCircleSummary = layoutCircleSummary;
        this.layoutStepLabel = layoutStepLabel;
        this.layoutStepSummary = layoutStepSummary;
        this.layoutWeekContent = layoutWeekContent;
        this.tvAverageSteps = tvAverageSteps;
        this.tvAverageStepsLabel = tvAverageStepsLabel;
        this.tvCircleAverageSteps = tvCircleAverageSteps;
        this.tvCircleTotalSteps = tvCircleTotalSteps;
        this.tvDistance = tvDistance;
        this.tvDistanceLabel = tvDistanceLabel;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvStepDate = tvStepDate;
        this.tvStepUnit = tvStepUnit;
        this.tvStepValue = tvStepValue;
        this.tvStepValueLabel = tvStepValueLabel;
        this.tvTotalSteps = tvTotalSteps;
        this.tvTotalStepsLabel = tvTotalStepsLabel;
        this.weekTimeView = weekTimeView;
    }

    public static FragmentStepDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and
        // when false root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_step_deatail_week, root, attachToRoot);
    }

    public static FragmentStepDeatailWeekBinding bind(View view) {
        // Binds a view that is already inflated from this layout, using the app-wide default
        // component.
        return (FragmentStepDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_deatail_week);
    }
}
