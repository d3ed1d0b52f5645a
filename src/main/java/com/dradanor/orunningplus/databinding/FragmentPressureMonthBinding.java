/*
 * Declares the typed view holder for the fragment_pressure_month layout: twenty-nine TextViews and
 * one DateSelectView, all passed to the protected constructor and kept in final fields. inflate
 * creates the views and the binding together, and bind wraps an existing tree. Both route through
 * DataBindingUtil with the same layout id, which selects the subclass that looks the views up.
 * Unlike the day holder, there is no chart field, and the field named progressBar is typed
 * DateSelectView.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentPressureMonthBinding extends ViewDataBinding {
    public final TextView clickMeasurement;
    public final TextView expandableLayout;
    public final TextView inUnitTextView;
    public final TextView level1;
    public final TextView level2;
    public final TextView level3;
    public final TextView level4;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView progressBar;
    public final TextView sevenDayTextView;
    public final TextView sevenDayTitleTextView;
    public final TextView strTitle;
    public final TextView strenlevel2;
    public final TextView strenlevel3;
    public final TextView strenlevel4;
    public final TextView strunit;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tvChart;
    public final TextView tvD1;
    public final TextView tvD2;
    public final TextView tvD3;
    public final TextView tvD4;
    public final TextView tvMax;
    public final TextView tvMaxUnit;
    public final TextView tvMaxValue;
    public final TextView tvMin;
    public final TextView tvMinValue;
    public final TextView tvPerson;

    /**
     * Arguments are stored in the order given, so callers must follow the declared order; swapping
     * two TextViews compiles but binds the wrong views. A null argument leaves that field null.
     */
    protected FragmentPressureMonthBinding(Object bindingComponent, View root, int localFieldCount, TextView clickMeasurement, TextView expandableLayout, TextView inUnitTextView, TextView level1, TextView level2, TextView level3, TextView level4, com.dradanor.orunningplus.view.dateView.DateSelectView progressBar, TextView sevenDayTextView, TextView sevenDayTitleTextView, TextView strTitle, TextView strenlevel2, TextView strenlevel3, TextView strenlevel4, TextView strunit, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvChart, TextView tvD1, TextView tvD2, TextView tvD3, TextView tvD4, TextView tvMax, TextView tvMaxUnit, TextView tvMaxValue, TextView tvMin, TextView tvMinValue, TextView tvPerson) {
        super(bindingComponent, root, localFieldCount);
        this.clickMeasurement = clickMeasurement;
        this.expandableLayout = expandableLayout;
        this.inUnitTextView = inUnitTextView;
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
        this.level4 = level4;
        this.progressBar = progressBar;
        this.sevenDayTextView = sevenDayTextView;
        this.sevenDayTitleTextView = sevenDayTitleTextView;
        this.strTitle = strTitle;
        this.strenlevel2 = strenlevel2;
        this.strenlevel3 = strenlevel3;
        this.strenlevel4 = strenlevel4;
        this.strunit = strunit;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvChart = tvChart;
        this.tvD1 = tvD1;
        this.tvD2 = tvD2;
        this.tvD3 = tvD3;
        this.tvD4 = tvD4;
        this.tvMax = tvMax;
        this.tvMaxUnit = tvMaxUnit;
        this.tvMaxValue = tvMaxValue;
        this.tvMin = tvMin;
        this.tvMinValue = tvMinValue;
        this.tvPerson = tvPerson;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the new tree and does
     * not receive it as a child.
     */
    public static FragmentPressureMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pressure_month, root, attachToRoot);
    }

    /**
     * Uses the default binding component and the fragment_pressure_month layout id, casting the
     * result to this holder type.
     */
    public static FragmentPressureMonthBinding bind(View view) {
        return (FragmentPressureMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pressure_month);
    }
}
