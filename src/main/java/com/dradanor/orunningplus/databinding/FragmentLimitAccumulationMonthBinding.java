/*
 * Holds one public final reference for each identified view of the accumulation-month layout, all
 * set once in the constructor. The static inflate and bind entry points reach the generated
 * subclass through DataBindingUtil and the month layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentLimitAccumulationMonthBinding extends ViewDataBinding {
    public final ImageView ivInformation;
    public final TextView tv1;
    public final TextView tvAverage;
    public final TextView tvAverageTitle;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView tvDate;
    public final TextView tvHighest;
    public final TextView tvHighestAverage;
    public final TextView tvHighestDate;
    public final TextView tvLableName;
    public final TextView tvLowestAverage;
    public final TextView tvLowestDate;
    public final ThemeTextView tvUnit;
    public final TextView tvValue;

    /**
     * The parameter order must match the order in which the subclass passes its cast bindings
     * entries 1 to 13; swapping two TextView arguments would still compile but wire the wrong
     * views.
     */
    protected FragmentLimitAccumulationMonthBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivInformation, TextView tv1, TextView tvAverage, TextView tvAverageTitle, com.dradanor.orunningplus.view.dateView.DateSelectView tvDate, TextView tvHighest, TextView tvHighestAverage, TextView tvHighestDate, TextView tvLableName, TextView tvLowestAverage, TextView tvLowestDate, ThemeTextView tvUnit, TextView tvValue) {
        super(bindingComponent, root, localFieldCount);
        this.ivInformation = ivInformation;
        this.tv1 = tv1;
        this.tvAverage = tvAverage;
        this.tvAverageTitle = tvAverageTitle;
        this.tvDate = tvDate;
        this.tvHighest = tvHighest;
        this.tvHighestAverage = tvHighestAverage;
        this.tvHighestDate = tvHighestDate;
        this.tvLableName = tvLableName;
        this.tvLowestAverage = tvLowestAverage;
        this.tvLowestDate = tvLowestDate;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    public static FragmentLimitAccumulationMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the subclass from the layout id; attachToRoot keeps
        // LayoutInflater's meaning of adding the inflated view to root when true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_accumulation_month, root, attachToRoot);
    }

    public static FragmentLimitAccumulationMonthBinding bind(View view) {
        // Uses the default DataBindingComponent; the cast assumes view was inflated from
        // fragment_limit_accumulation_month.
        return (FragmentLimitAccumulationMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_accumulation_month);
    }
}
