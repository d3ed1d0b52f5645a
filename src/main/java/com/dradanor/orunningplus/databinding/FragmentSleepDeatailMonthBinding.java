package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentSleepDeatailMonthBinding extends ViewDataBinding {
    public final BarChart barChart;
    public final DateSelectView dateSelectView;
    public final ItemSleepPresleepBinding sleepPresleepBinding;
    public final ItemSleepPresleepStateWakingBinding sleepPresleepStateWakingBinding;
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout linearLayout3;
    public final RecyclerView recyclerView;
    public final ThemeTextView textView1;
    public final ThemeTextView textView2;
    public final ThemeTextView textView3;
    public final ThemeTextView textView4;
    public final ThemeTextView textView5;
    public final ThemeTextView textView6;
    public final ThemeTextView textView7;
    public final ThemeTextView textView8;
    public final ThemeTextView textView9;
    public final ThemeTextView textView10;
    public final ThemeTextView textView11;
    public final ThemeTextView textView12;
    public final ThemeTextView textView13;
    public final ThemeTextView textView14;
    public final ThemeTextView textView15;

    protected FragmentSleepDeatailMonthBinding(Object bindingComponent, View root, BarChart barChart, DateSelectView dateSelectView, ItemSleepPresleepBinding sleepPresleepBinding, ItemSleepPresleepStateWakingBinding sleepPresleepStateWakingBinding, LinearLayout contentLayout, LinearLayout rootLayout, LinearLayout linearLayout3, RecyclerView recyclerView, ThemeTextView textView1, ThemeTextView textView2, ThemeTextView textView3, ThemeTextView textView4, ThemeTextView textView5, ThemeTextView textView6, ThemeTextView textView7, ThemeTextView textView8, ThemeTextView textView9, ThemeTextView textView10, ThemeTextView textView11, ThemeTextView textView12, ThemeTextView textView13, ThemeTextView textView14, ThemeTextView textView15) {
        super(bindingComponent, root, 2);
        this.barChart = barChart;
        this.dateSelectView = dateSelectView;
        this.sleepPresleepBinding = sleepPresleepBinding;
        this.sleepPresleepStateWakingBinding = sleepPresleepStateWakingBinding;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.linearLayout3 = linearLayout3;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    public static FragmentSleepDeatailMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_deatail_month, root, attachToRoot);
    }

    public static FragmentSleepDeatailMonthBinding bind(View view) {
        return (FragmentSleepDeatailMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sleep_deatail_month);
    }
}
