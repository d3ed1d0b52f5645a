/*
 * Gives typed access to the views of the fragment_limit_accumulation_day layout, produced by
 * DataBindingUtil through the static inflate and bind methods. Sixteen views arrive as constructor
 * parameters from a layout-specific subclass. Ten more are looked up by id on the root inside the
 * constructor, and they stay null when the tree has no matching id. All are exposed as public
 * final fields, set once.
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

/**
 * Abstract: the subclass supplies the parameter views and this class finds the rest by id.
 */
public abstract class FragmentLimitAccumulationDayBinding extends ViewDataBinding {
    public final ImageView ivInformation;
    public final ImageView ivLarge;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvAccumulation;
    public final TextView tvAverage;
    public final TextView tvAverageTitle;
    public final TextView tvChartLimit;
    /**
     * Typed as the app's date selection view rather than a TextView, so it offers that view's
     * methods.
     */
    public final com.dradanor.orunningplus.view.dateView.DateSelectView tvDate;
    public final TextView tvHighest;
    public final TextView tvHighestAverage;
    public final TextView tvLableName;
    public final TextView tvLowestAverage;
    public final TextView tvSet;
    /**
     * Declared with the theme-aware text view type, so the subclass must cast that slot to it.
     */
    public final ThemeTextView tvUnit;
    public final TextView tvValue;
    /**
     * The fields from here down are filled by findViewById in the constructor rather than passed
     * in.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView g;
    public final com.dradanor.orunningplus.view.them.ThemeTextView h;
    public final com.dradanor.orunningplus.view.them.ThemeTextView i;
    public final com.dradanor.orunningplus.view.them.ThemeTextView j;
    public final com.dradanor.orunningplus.view.them.ThemeTextView k;
    public final com.dradanor.orunningplus.view.them.ThemeTextView l;
    public final com.dradanor.orunningplus.view.them.ThemeTextView m;
    public final com.dradanor.orunningplus.view.them.ThemeTextView o;
    public final com.dradanor.orunningplus.view.limitDetailView.LimitBpChartView e;
    public final android.widget.RelativeLayout f;

    /**
     * The parameter order must line up with what the subclass passes. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected FragmentLimitAccumulationDayBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivInformation, ImageView ivLarge, TextView tv1, TextView tv2, TextView tvAccumulation, TextView tvAverage, TextView tvAverageTitle, TextView tvChartLimit, com.dradanor.orunningplus.view.dateView.DateSelectView tvDate, TextView tvHighest, TextView tvHighestAverage, TextView tvLableName, TextView tvLowestAverage, TextView tvSet, ThemeTextView tvUnit, TextView tvValue) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup searches the tree under root once the base class is set up. A view with the
        // id but another class throws ClassCastException on the cast, and a missing id leaves the
        // field null. The order of these lookups has no effect.
        this.o = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.o);
        this.e = (com.dradanor.orunningplus.view.limitDetailView.LimitBpChartView) root.findViewById(com.dradanor.orunningplus.R.id.e);
        this.f = (android.widget.RelativeLayout) root.findViewById(com.dradanor.orunningplus.R.id.f);
        this.m = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.m);
        this.l = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.l);
        this.k = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.k);
        this.j = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.j);
        this.i = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.i);
        this.h = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.h);
        this.g = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.g);
        // Parameter views are stored exactly as given.
        this.ivInformation = ivInformation;
        this.ivLarge = ivLarge;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAccumulation = tvAccumulation;
        this.tvAverage = tvAverage;
        this.tvAverageTitle = tvAverageTitle;
        this.tvChartLimit = tvChartLimit;
        this.tvDate = tvDate;
        this.tvHighest = tvHighest;
        this.tvHighestAverage = tvHighestAverage;
        this.tvLableName = tvLableName;
        this.tvLowestAverage = tvLowestAverage;
        this.tvSet = tvSet;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    public static FragmentLimitAccumulationDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_accumulation_day, root, attachToRoot);
    }

    public static FragmentLimitAccumulationDayBinding bind(View view) {
        // For a view already inflated from this layout; the layout id selects the binding class,
        // and the cast narrows the result.
        return (FragmentLimitAccumulationDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_accumulation_day);
    }
}
