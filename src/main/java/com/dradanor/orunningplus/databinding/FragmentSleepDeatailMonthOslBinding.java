package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentSleepDeatailMonthOslBinding extends ViewDataBinding {
    public final BarChart barChart;
    public final DateSelectView dateSelectView;
    public final ItemSleepPresleepOslBinding sleepPresleepBinding;
    public final ItemSleepPresleepStateWakingBinding sleepPresleepStateWakingBinding;
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;
    public final ThemeTextView textView1;
    public final ThemeTextView textView2;
    public final ThemeTextView textView3;
    public final ThemeTextView textView4;
    public final ThemeTextView textView5;
    public final ThemeTextView textView6;

    protected FragmentSleepDeatailMonthOslBinding(Object bindingComponent, View root, BarChart barChart, DateSelectView dateSelectView, ItemSleepPresleepOslBinding sleepPresleepBinding, ItemSleepPresleepStateWakingBinding sleepPresleepStateWakingBinding, LinearLayout contentLayout, LinearLayout rootLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, ThemeTextView textView1, ThemeTextView textView2, ThemeTextView textView3, ThemeTextView textView4, ThemeTextView textView5, ThemeTextView textView6) {
        super(bindingComponent, root, 2);
        this.barChart = barChart;
        this.dateSelectView = dateSelectView;
        this.sleepPresleepBinding = sleepPresleepBinding;
        this.sleepPresleepStateWakingBinding = sleepPresleepStateWakingBinding;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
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

    public static FragmentSleepDeatailMonthOslBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_deatail_month_osl, root, attachToRoot);
    }

    public static FragmentSleepDeatailMonthOslBinding bind(View view) {
        return (FragmentSleepDeatailMonthOslBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sleep_deatail_month_osl);
    }
}
