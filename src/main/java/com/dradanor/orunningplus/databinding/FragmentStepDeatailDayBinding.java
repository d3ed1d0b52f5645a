/*
 * Gives typed access to the views of the fragment_step_deatail_day layout: a bar chart from the
 * MPAndroidChart library, a date selector, five frame layouts, a list and fourteen text views.
 * inflate builds the tree and the binding together, while bind wraps a view already inflated from
 * that layout; both go through the default binding component. The subclass supplies all 22 views
 * through the constructor, which stores each one in a final field.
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
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentStepDeatailDayBinding extends ViewDataBinding {
    public final BarChart bcStepDetail;
    /**
     * DateSelectView is named in full rather than imported, so this field type stays tied to the
     * package com.dradanor.orunningplus.view.dateView.
     */
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dayTimeView;
    public final FrameLayout layoutAlternate;
    public final FrameLayout layoutContent;
    public final FrameLayout layoutGoal;
    public final FrameLayout layoutSummary;
    public final FrameLayout layoutTitle;
    public final RecyclerView rvWeekState;
    /**
     * The text fields are plain TextViews, so callers reach them only through the TextView API.
     */
    public final TextView tvAlternateTotal;
    public final TextView tvGoalLabel;
    public final TextView tvGoalPercent;
    public final TextView tvGoalSteps;
    public final TextView tvGoalUnit;
    public final TextView tvLatestHour;
    public final TextView tvLatestSteps;
    public final TextView tvPercentLabel;
    public final TextView tvStepsUnit;
    public final TextView tvTimeTitle;
    public final TextView tvTotalLabel;
    public final TextView tvTotalSteps;
    public final TextView tvTotalTitle;
    public final TextView tvTotalUnit;

    /**
     * Stores the 22 views in the fields of the same name, in argument order. Neighbors of the same
     * type, such as tvGoalSteps and tvGoalUnit, can be swapped by mistake without a compile error.
     */
    protected FragmentStepDeatailDayBinding(Object bindingComponent, View root, int localFieldCount, BarChart bcStepDetail, com.dradanor.orunningplus.view.dateView.DateSelectView dayTimeView, FrameLayout layoutAlternate, FrameLayout layoutContent, FrameLayout layoutGoal, FrameLayout layoutSummary, FrameLayout layoutTitle, RecyclerView rvWeekState, TextView tvAlternateTotal, TextView tvGoalLabel, TextView tvGoalPercent, TextView tvGoalSteps, TextView tvGoalUnit, TextView tvLatestHour, TextView tvLatestSteps, TextView tvPercentLabel, TextView tvStepsUnit, TextView tvTimeTitle, TextView tvTotalLabel, TextView tvTotalSteps, TextView tvTotalTitle, TextView tvTotalUnit) {
        super(bindingComponent, root, localFieldCount);
        this.bcStepDetail = bcStepDetail;
        this.dayTimeView = dayTimeView;
        this.layoutAlternate = layoutAlternate;
        this.layoutContent = layoutContent;
        this.layoutGoal = layoutGoal;
        this.layoutSummary = layoutSummary;
        this.layoutTitle = layoutTitle;
        this.rvWeekState = rvWeekState;
        this.tvAlternateTotal = tvAlternateTotal;
        this.tvGoalLabel = tvGoalLabel;
        this.tvGoalPercent = tvGoalPercent;
        this.tvGoalSteps = tvGoalSteps;
        this.tvGoalUnit = tvGoalUnit;
        this.tvLatestHour = tvLatestHour;
        this.tvLatestSteps = tvLatestSteps;
        this.tvPercentLabel = tvPercentLabel;
        this.tvStepsUnit = tvStepsUnit;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalSteps = tvTotalSteps;
        this.tvTotalTitle = tvTotalTitle;
        this.tvTotalUnit = tvTotalUnit;
    }

    /**
     * With attachToRoot true, the new tree is added to root; with false, root only provides layout
     * parameters.
     */
    public static FragmentStepDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_step_deatail_day, root, attachToRoot);
    }

    /**
     * The cast to this type throws ClassCastException if the binding found for the view belongs to
     * another class.
     */
    public static FragmentStepDeatailDayBinding bind(View view) {
        return (FragmentStepDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_deatail_day);
    }
}
