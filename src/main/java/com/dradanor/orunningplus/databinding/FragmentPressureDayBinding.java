/*
 * Declares the typed view holder for the fragment_pressure_day layout. It holds thirty-five views
 * passed to the protected constructor, plus a LineChart that the constructor looks up itself.
 * inflate and bind both hand the layout id to DataBindingUtil, which creates the subclass that
 * maps the views into an array and passes them here in argument order. Every field is final after
 * construction, so callers read views from the binding instead of searching the tree. The field
 * named progressBar is typed as DateSelectView, not ProgressBar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentPressureDayBinding extends ViewDataBinding {
    public final TextView clickMeasurement;
    public final CardView cvTitle;
    public final TextView expandableLayout;
    public final TextView inUnitTextView;
    public final TextView level1;
    public final TextView level2;
    public final TextView level3;
    public final TextView level4;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView progressBar;
    public final TextView sevenDayTextView;
    public final TextView sevenDayTitleTextView;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    public final TextView tv7;
    public final TextView tv8;
    public final TextView tvChart;
    public final TextView tvD1;
    public final TextView tvD2;
    public final TextView tvD3;
    public final TextView tvD4;
    public final TextView tvD5;
    public final TextView tvD6;
    public final TextView tvD7;
    public final TextView tvD8;
    public final TextView tvLevel;
    public final TextView tvMaxUnit;
    public final TextView tvMaxValue;
    public final TextView tvMeasure;
    public final TextView tvMin;
    public final TextView tvMinValue;
    public final TextView tvPerson;
    /** The day's stress curve. */
    public final com.github.mikephil.charting.charts.LineChart stressChart;

    /**
     * The thirty-five view arguments are stored in declaration order, so swapping two TextView
     * arguments compiles but points the fields at the wrong views. A null argument leaves its
     * field null.
     */
    protected FragmentPressureDayBinding(Object bindingComponent, View root, int localFieldCount, TextView clickMeasurement, CardView cvTitle, TextView expandableLayout, TextView inUnitTextView, TextView level1, TextView level2, TextView level3, TextView level4, com.dradanor.orunningplus.view.dateView.DateSelectView progressBar, TextView sevenDayTextView, TextView sevenDayTitleTextView, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tvChart, TextView tvD1, TextView tvD2, TextView tvD3, TextView tvD4, TextView tvD5, TextView tvD6, TextView tvD7, TextView tvD8, TextView tvLevel, TextView tvMaxUnit, TextView tvMaxValue, TextView tvMeasure, TextView tvMin, TextView tvMinValue, TextView tvPerson) {
        super(bindingComponent, root, localFieldCount);
        this.clickMeasurement = clickMeasurement;
        this.cvTitle = cvTitle;
        this.expandableLayout = expandableLayout;
        this.inUnitTextView = inUnitTextView;
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
        this.level4 = level4;
        this.progressBar = progressBar;
        this.sevenDayTextView = sevenDayTextView;
        this.sevenDayTitleTextView = sevenDayTitleTextView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tvChart = tvChart;
        this.tvD1 = tvD1;
        this.tvD2 = tvD2;
        this.tvD3 = tvD3;
        this.tvD4 = tvD4;
        this.tvD5 = tvD5;
        this.tvD6 = tvD6;
        this.tvD7 = tvD7;
        this.tvD8 = tvD8;
        this.tvLevel = tvLevel;
        this.tvMaxUnit = tvMaxUnit;
        this.tvMaxValue = tvMaxValue;
        this.tvMeasure = tvMeasure;
        this.tvMin = tvMin;
        this.tvMinValue = tvMinValue;
        this.tvPerson = tvPerson;
        // stressChart is found by id rather than passed in, because the subclass's id table has no
        // slot for stress_chart. findViewById returns null when the layout lacks that id, and the
        // generic lookup needs no cast.
        this.stressChart = root.findViewById(R.id.stress_chart);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned root view itself.
     */
    public static FragmentPressureDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pressure_day, root, attachToRoot);
    }

    /**
     * Uses the default binding component and the fragment_pressure_day layout id, then casts the
     * result to this holder type.
     */
    public static FragmentPressureDayBinding bind(View view) {
        return (FragmentPressureDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pressure_day);
    }
}
