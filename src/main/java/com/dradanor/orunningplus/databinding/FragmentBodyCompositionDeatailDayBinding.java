/*
 * Gives typed access to the views of the fragment_body_composition_deatail_day layout: a line
 * chart, a unit label, two plain views and a DateSelectView. Callers get an instance through
 * inflate or bind, and the concrete subclass fills the final fields once through the protected
 * constructor, after which they never change.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentBodyCompositionDeatailDayBinding extends ViewDataBinding {
    public final LineChart lcBodyCompositionDay;
    public final TextView vUnits;
    public final View vWeekday;
    public final View vWeekly;
    public final DateSelectView weekly;

    /**
     * localFieldCount is the number of observed fields the base class tracks; the subclass shown
     * passes 0.
     */
    protected FragmentBodyCompositionDeatailDayBinding(Object bindingComponent, View root, int localFieldCount, LineChart lcBodyCompositionDay, TextView vUnits, View vWeekday, View vWeekly, DateSelectView weekly) {
        super(bindingComponent, root, localFieldCount);
        this.lcBodyCompositionDay = lcBodyCompositionDay;
        this.vUnits = vUnits;
        this.vWeekday = vWeekday;
        this.vWeekly = vWeekly;
        this.weekly = weekly;
    }

    /**
     * The layout id fixes which layout is inflated, and the generic result of
     * DataBindingUtil.inflate is cast to this type by inference.
     */
    public static FragmentBodyCompositionDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_body_composition_deatail_day, root, attachToRoot);
    }

    public static FragmentBodyCompositionDeatailDayBinding bind(View view) {
        return (FragmentBodyCompositionDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_body_composition_deatail_day);
    }
}
