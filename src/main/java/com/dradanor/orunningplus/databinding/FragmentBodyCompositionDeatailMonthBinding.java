/*
 * Holds typed references to the views of the fragment_body_composition_deatail_month layout: a
 * line chart, a DateSelectView, a ThemeTextView unit label and three plain views. inflate creates
 * the views and the binding together, while bind wraps an already inflated root; in both cases the
 * subclass assigns every final field once through the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentBodyCompositionDeatailMonthBinding extends ViewDataBinding {
    public final LineChart lcBodyCompositionMonth;
    public final DateSelectView month;
    public final ThemeTextView tvUnit;
    /**
     * These three are typed as plain View, so code that needs more than View methods must cast
     * them.
     */
    public final View vMonthTab;
    public final View vMonth;
    public final View vWeekly;

    protected FragmentBodyCompositionDeatailMonthBinding(Object bindingComponent, View root, int localFieldCount, LineChart lcBodyCompositionMonth, DateSelectView month, ThemeTextView tvUnit, View vMonthTab, View vMonth, View vWeekly) {
        super(bindingComponent, root, localFieldCount);
        this.lcBodyCompositionMonth = lcBodyCompositionMonth;
        this.month = month;
        this.tvUnit = tvUnit;
        this.vMonthTab = vMonthTab;
        this.vMonth = vMonth;
        this.vWeekly = vWeekly;
    }

    public static FragmentBodyCompositionDeatailMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_body_composition_deatail_month, root, attachToRoot);
    }

    /**
     * The view passed in must be the root of this layout; the result of the base bind is cast to
     * this type.
     */
    public static FragmentBodyCompositionDeatailMonthBinding bind(View view) {
        return (FragmentBodyCompositionDeatailMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_body_composition_deatail_month);
    }
}
