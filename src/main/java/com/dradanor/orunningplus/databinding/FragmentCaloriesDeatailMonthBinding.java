/*
 * Holds typed references to the views of the fragment_calories_deatail_month layout, including a
 * bar chart, a date selector and several groups of text views. Callers obtain it through inflate
 * or bind, both of which go through DataBindingUtil to create the concrete subclass. That subclass
 * looks up each view and hands it to the constructor, which stores it in a final field so the
 * binding stays tied to one root.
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
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentCaloriesDeatailMonthBinding extends ViewDataBinding {
    /**
     * BarChart from the MPAndroidChart library; the binding only keeps the reference, so chart
     * data and styling are set by the code that uses the binding.
     */
    public final BarChart bcCaloriesMonthDetail;
    public final FrameLayout contentLayout;
    /**
     * Custom selector from the app's dateView package; the concrete subclass casts the looked-up
     * view to DateSelectView, so the layout must declare that class.
     */
    public final DateSelectView monthView;
    public final FrameLayout partnerLayout;
    public final TextView standardExtra;
    public final FrameLayout standardLayout;
    public final TextView standardPanel;
    public final TextView tvAverageCalories;
    public final TextView tvAverageTitle;
    public final TextView tvAverageUnit;
    public final TextView tvChartTitle;
    public final TextView tvLatestCalories;
    public final TextView tvLatestDate;
    public final TextView tvLatestTitle;
    public final TextView tvLatestUnit;
    public final TextView tvPartnerAverage;
    public final TextView tvPartnerTotal;
    public final TextView tvTotalCalories;
    public final TextView tvTotalTitle;
    public final TextView tvTotalUnit;

    /**
     * Arguments follow field order exactly; swapping two of the same type, such as two TextViews,
     * would compile but wire the wrong views.
     */
    protected FragmentCaloriesDeatailMonthBinding(Object bindingComponent, View root, int localFieldCount, BarChart bcCaloriesMonthDetail, FrameLayout contentLayout, DateSelectView monthView, FrameLayout partnerLayout, TextView standardExtra, FrameLayout standardLayout, TextView standardPanel, TextView tvAverageCalories, TextView tvAverageTitle, TextView tvAverageUnit, TextView tvChartTitle, TextView tvLatestCalories, TextView tvLatestDate, TextView tvLatestTitle, TextView tvLatestUnit, TextView tvPartnerAverage, TextView tvPartnerTotal, TextView tvTotalCalories, TextView tvTotalTitle, TextView tvTotalUnit) {
        super(bindingComponent, root, localFieldCount);
        this.bcCaloriesMonthDetail = bcCaloriesMonthDetail;
        this.contentLayout = contentLayout;
        this.monthView = monthView;
        this.partnerLayout = partnerLayout;
        this.standardExtra = standardExtra;
        this.standardLayout = standardLayout;
        this.standardPanel = standardPanel;
        this.tvAverageCalories = tvAverageCalories;
        this.tvAverageTitle = tvAverageTitle;
        this.tvAverageUnit = tvAverageUnit;
        this.tvChartTitle = tvChartTitle;
        this.tvLatestCalories = tvLatestCalories;
        this.tvLatestDate = tvLatestDate;
        this.tvLatestTitle = tvLatestTitle;
        this.tvLatestUnit = tvLatestUnit;
        this.tvPartnerAverage = tvPartnerAverage;
        this.tvPartnerTotal = tvPartnerTotal;
        this.tvTotalCalories = tvTotalCalories;
        this.tvTotalTitle = tvTotalTitle;
        this.tvTotalUnit = tvTotalUnit;
    }

    /**
     * Passing attachToRoot true adds the inflated layout to root; false uses root only for layout
     * parameters.
     */
    public static FragmentCaloriesDeatailMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_calories_deatail_month, root, attachToRoot);
    }

    /**
     * Wraps an already inflated root of this layout using the default binding component.
     */
    public static FragmentCaloriesDeatailMonthBinding bind(View view) {
        return (FragmentCaloriesDeatailMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_calories_deatail_month);
    }
}
