/*
 * Holds typed references to the views of the fragment_calories_deatail_week layout: a bar chart, a
 * DateSelectView, several frame containers and a set of text views. inflate builds the layout and
 * bind wraps an existing root; both go through DataBindingUtil, which creates the concrete
 * subclass that supplies every view to the constructor once.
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

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentCaloriesDeatailWeekBinding extends ViewDataBinding {
    /**
     * MPAndroidChart BarChart; entries and formatting are applied by the binding's user, not here.
     */
    public final BarChart bcCaloriesWeekDetail;
    public final FrameLayout layoutChart;
    public final FrameLayout layoutLimitSummary;
    public final FrameLayout layoutSelectedDate;
    public final FrameLayout layoutSelectedValue;
    public final FrameLayout layoutSummary;
    public final TextView tvAverageTitle;
    public final TextView tvAverage;
    public final TextView tvAverageUnit;
    public final TextView tvLimitAverage;
    public final TextView tvLimitTotal;
    public final TextView tvSelectedCalories;
    public final TextView tvSelectedDate;
    public final TextView tvSelectedLabel;
    public final TextView tvSelectedTitle;
    public final TextView tvSelectedUnit;
    public final TextView tvTotalTitle;
    /**
     * tvTotal is a ThemeTextView while its title and unit labels are plain TextViews, so the
     * subclass cast for this slot differs from its neighbours.
     */
    public final ThemeTextView tvTotal;
    public final TextView tvTotalUnit;
    /**
     * DateSelectView from the app's dateView package, last in both field and constructor order.
     */
    public final DateSelectView weekPicker;

    /**
     * Parameters must follow the field order; many share the TextView type, so a swapped pair
     * compiles but stores the wrong view.
     */
    protected FragmentCaloriesDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount, BarChart bcCaloriesWeekDetail, FrameLayout layoutChart, FrameLayout layoutLimitSummary, FrameLayout layoutSelectedDate, FrameLayout layoutSelectedValue, FrameLayout layoutSummary, TextView tvAverageTitle, TextView tvAverage, TextView tvAverageUnit, TextView tvLimitAverage, TextView tvLimitTotal, TextView tvSelectedCalories, TextView tvSelectedDate, TextView tvSelectedLabel, TextView tvSelectedTitle, TextView tvSelectedUnit, TextView tvTotalTitle, ThemeTextView tvTotal, TextView tvTotalUnit, DateSelectView weekPicker) {
        super(bindingComponent, root, localFieldCount);
        this.bcCaloriesWeekDetail = bcCaloriesWeekDetail;
        this.layoutChart = layoutChart;
        this.layoutLimitSummary = layoutLimitSummary;
        this.layoutSelectedDate = layoutSelectedDate;
        this.layoutSelectedValue = layoutSelectedValue;
        this.layoutSummary = layoutSummary;
        this.tvAverageTitle = tvAverageTitle;
        this.tvAverage = tvAverage;
        this.tvAverageUnit = tvAverageUnit;
        this.tvLimitAverage = tvLimitAverage;
        this.tvLimitTotal = tvLimitTotal;
        this.tvSelectedCalories = tvSelectedCalories;
        this.tvSelectedDate = tvSelectedDate;
        this.tvSelectedLabel = tvSelectedLabel;
        this.tvSelectedTitle = tvSelectedTitle;
        this.tvSelectedUnit = tvSelectedUnit;
        this.tvTotalTitle = tvTotalTitle;
        this.tvTotal = tvTotal;
        this.tvTotalUnit = tvTotalUnit;
        this.weekPicker = weekPicker;
    }

    /**
     * attachToRoot true attaches the inflated layout to root; false only borrows root's layout
     * parameters.
     */
    public static FragmentCaloriesDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_calories_deatail_week, root, attachToRoot);
    }

    /**
     * Wraps an already inflated root of this layout with the default binding component; the cast
     * matches the class chosen by the layout id.
     */
    public static FragmentCaloriesDeatailWeekBinding bind(View view) {
        return (FragmentCaloriesDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_calories_deatail_week);
    }
}
