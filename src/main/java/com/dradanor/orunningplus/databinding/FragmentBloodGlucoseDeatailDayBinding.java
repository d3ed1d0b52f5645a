/*
 * Gives typed access to the one-day blood glucose detail layout: a measure button, a
 * DateSelectView, a RecyclerView of records, the average, maximum and minimum value labels, and an
 * MPAndroidChart LineChart. The constructor stores the views a subclass passes in, following the
 * parameter order. inflate and bind obtain an instance through the layout id.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentBloodGlucoseDeatailDayBinding extends ViewDataBinding {
    public final Button measureButton;
    public final DateSelectView dateSelectView;
    public final RecyclerView recordList;
    public final ThemeTextView tvAvgValue;
    public final ThemeTextView tvMaxValue;
    public final ThemeTextView tvMinValue;
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    /**
     * The parameter order is fixed: button, date selector, list, then the average, maximum and
     * minimum labels, then the chart. Swapping two of the ThemeTextView arguments would still
     * compile but leave each label field pointing at the wrong view.
     */
    protected FragmentBloodGlucoseDeatailDayBinding(Object bindingComponent, View root, int localFieldCount, Button measureButton, DateSelectView dateSelectView, RecyclerView recordList, ThemeTextView tvAvgValue, ThemeTextView tvMaxValue, ThemeTextView tvMinValue, com.github.mikephil.charting.charts.LineChart lineChart) {
        super(bindingComponent, root, localFieldCount);
        this.measureButton = measureButton;
        this.dateSelectView = dateSelectView;
        this.recordList = recordList;
        this.tvAvgValue = tvAvgValue;
        this.tvMaxValue = tvMaxValue;
        this.tvMinValue = tvMinValue;
        this.lineChart = lineChart;
    }

    public static FragmentBloodGlucoseDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic inflate infers this binding type, and the layout id names which layout to
        // build under root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blood_glucose_deatail_day, root, attachToRoot);
    }

    public static FragmentBloodGlucoseDeatailDayBinding bind(View view) {
        // Wraps a view that was already inflated from the day-detail layout, using the default
        // component, and casts the library's binding to this type.
        return (FragmentBloodGlucoseDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_blood_glucose_deatail_day);
    }
}
