/*
 * Declares the typed view fields of the monthly weight-detail layout: three buttons, a
 * DateSelectView, a LinearLayout and two text views. The constructor stores them as final fields.
 * inflate creates the layout together with its binding, and bind wraps a view already inflated
 * from that layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

public abstract class FragmentWeightDeatailMonthBinding extends ViewDataBinding {
    public final Button btnAdd;
    public final Button btnAll;
    public final Button btnUnit;
    public final DateSelectView dateSelectView;
    public final LinearLayout llDays;
    public final TextView tvAverage;
    public final TextView tvUnit;

    /**
     * Each view argument is stored as given; the subclass supplies them in slot order.
     */
    protected FragmentWeightDeatailMonthBinding(Object bindingComponent, View root, int localFieldCount, Button btnAdd, Button btnAll, Button btnUnit, DateSelectView dateSelectView, LinearLayout llDays, TextView tvAverage, TextView tvUnit) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.btnAll = btnAll;
        this.btnUnit = btnUnit;
        this.dateSelectView = dateSelectView;
        this.llDays = llDays;
        this.tvAverage = tvAverage;
        this.tvUnit = tvUnit;
    }

    public static FragmentWeightDeatailMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_weight_deatail_month, root, attachToRoot);
    }

    /**
     * Looks the binding up by this layout's id, using the default component held by
     * DataBindingUtil.
     */
    public static FragmentWeightDeatailMonthBinding bind(View view) {
        return (FragmentWeightDeatailMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weight_deatail_month);
    }
}
