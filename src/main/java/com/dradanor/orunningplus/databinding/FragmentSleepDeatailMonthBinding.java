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
    public final BarChart bcSleepDayLastSevenMonth;
    public final DateSelectView dsvMonth;
    public final ItemSleepPresleepBinding sleepPresleepBinding;
    public final ItemSleepPresleepStateWakingBinding sleepPresleepStateWakingBinding;
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout llSleepMonthState;
    public final RecyclerView rlSleepPresleepStateMonth;
    public final ThemeTextView tvAvg;
    public final ThemeTextView tvSleepDetailsGoal;
    public final ThemeTextView tvSleepDetailsHour;
    public final ThemeTextView tvSleepDetailsMin;
    public final ThemeTextView tvSleepHour;
    public final ThemeTextView tvSleepMin;
    public final ThemeTextView tvSleepMonthAvgs;
    public final ThemeTextView tvSleepMonthTotal;
    public final ThemeTextView tvSleepPresleepStateBedValue;
    public final ThemeTextView tvSleepPresleepStateWakeValue;
    public final ThemeTextView tvSleepTotalTimeLastSevenMonthDeep;
    public final ThemeTextView tvSleepTotalTimeLastSevenMonthLight;
    public final ThemeTextView tvSleepTotalTimeLastSevenMonthWake;
    public final ThemeTextView tvSleepWeekPresleepState;
    public final ThemeTextView tvTime;

    protected FragmentSleepDeatailMonthBinding(Object bindingComponent, View root, BarChart bcSleepDayLastSevenMonth, DateSelectView dsvMonth, ItemSleepPresleepBinding sleepPresleepBinding, ItemSleepPresleepStateWakingBinding sleepPresleepStateWakingBinding, LinearLayout contentLayout, LinearLayout rootLayout, LinearLayout llSleepMonthState, RecyclerView rlSleepPresleepStateMonth, ThemeTextView tvAvg, ThemeTextView tvSleepDetailsGoal, ThemeTextView tvSleepDetailsHour, ThemeTextView tvSleepDetailsMin, ThemeTextView tvSleepHour, ThemeTextView tvSleepMin, ThemeTextView tvSleepMonthAvgs, ThemeTextView tvSleepMonthTotal, ThemeTextView tvSleepPresleepStateBedValue, ThemeTextView tvSleepPresleepStateWakeValue, ThemeTextView tvSleepTotalTimeLastSevenMonthDeep, ThemeTextView tvSleepTotalTimeLastSevenMonthLight, ThemeTextView tvSleepTotalTimeLastSevenMonthWake, ThemeTextView tvSleepWeekPresleepState, ThemeTextView tvTime) {
        super(bindingComponent, root, 2);
        this.bcSleepDayLastSevenMonth = bcSleepDayLastSevenMonth;
        this.dsvMonth = dsvMonth;
        this.sleepPresleepBinding = sleepPresleepBinding;
        this.sleepPresleepStateWakingBinding = sleepPresleepStateWakingBinding;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.llSleepMonthState = llSleepMonthState;
        this.rlSleepPresleepStateMonth = rlSleepPresleepStateMonth;
        this.tvAvg = tvAvg;
        this.tvSleepDetailsGoal = tvSleepDetailsGoal;
        this.tvSleepDetailsHour = tvSleepDetailsHour;
        this.tvSleepDetailsMin = tvSleepDetailsMin;
        this.tvSleepHour = tvSleepHour;
        this.tvSleepMin = tvSleepMin;
        this.tvSleepMonthAvgs = tvSleepMonthAvgs;
        this.tvSleepMonthTotal = tvSleepMonthTotal;
        this.tvSleepPresleepStateBedValue = tvSleepPresleepStateBedValue;
        this.tvSleepPresleepStateWakeValue = tvSleepPresleepStateWakeValue;
        this.tvSleepTotalTimeLastSevenMonthDeep = tvSleepTotalTimeLastSevenMonthDeep;
        this.tvSleepTotalTimeLastSevenMonthLight = tvSleepTotalTimeLastSevenMonthLight;
        this.tvSleepTotalTimeLastSevenMonthWake = tvSleepTotalTimeLastSevenMonthWake;
        this.tvSleepWeekPresleepState = tvSleepWeekPresleepState;
        this.tvTime = tvTime;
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
