/*
 * Abstract data binding for the monthly sleep detail layout: it keeps final references to the
 * layout's views, bar chart, date selector and two included item bindings, which a concrete
 * subclass passes through the protected constructor. Eighteen further fields are not passed in but
 * looked up by id under the root view during construction. Static inflate and bind create
 * instances through DataBindingUtil using this layout's id, and the remaining methods only
 * delegate to ViewDataBinding.
 */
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

/**
 * Every field is final and set once in the constructor; there are no setters, so the set of views
 * is fixed for the binding's life.
 */
public abstract class FragmentSleepDeatailMonthBinding extends ViewDataBinding {
    public final BarChart bcSleepDayLastSevenMonth;
    public final DateSelectView dsvMonth;
    public final ItemSleepPresleepBinding sleepPresleepBinding;
    public final ItemSleepPresleepStateWakingBinding sleepPresleepStateWakingBinding;
    /**
     * c and d are assigned the same objects as sleepPresleepBinding and
     * sleepPresleepStateWakingBinding, so either name reaches one included binding, not a copy.
     */
    public final ItemSleepPresleepBinding c;
    public final ItemSleepPresleepStateWakingBinding d;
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
    /**
     * b, h and g through w are not constructor arguments; the constructor fills them with
     * findViewById on ids of the same names, so each is null when the inflated layout has no such
     * id.
     */
    public final com.dradanor.orunningplus.view.dateView.DateSelectView b;
    public final androidx.recyclerview.widget.RecyclerView h;
    public final com.dradanor.orunningplus.view.them.ThemeTextView g;
    public final com.dradanor.orunningplus.view.them.ThemeTextView i;
    public final com.dradanor.orunningplus.view.them.ThemeTextView j;
    public final com.dradanor.orunningplus.view.them.ThemeTextView k;
    public final com.dradanor.orunningplus.view.them.ThemeTextView l;
    public final com.dradanor.orunningplus.view.them.ThemeTextView m;
    public final com.dradanor.orunningplus.view.them.ThemeTextView n;
    public final com.dradanor.orunningplus.view.them.ThemeTextView o;
    public final com.dradanor.orunningplus.view.them.ThemeTextView p;
    public final com.dradanor.orunningplus.view.them.ThemeTextView q;
    public final com.dradanor.orunningplus.view.them.ThemeTextView r;
    public final com.dradanor.orunningplus.view.them.ThemeTextView s;
    public final com.dradanor.orunningplus.view.them.ThemeTextView t;
    public final com.dradanor.orunningplus.view.them.ThemeTextView u;
    public final com.dradanor.orunningplus.view.them.ThemeTextView v;
    public final com.dradanor.orunningplus.view.them.ThemeTextView w;

    /**
     * Two groups of fields are set: parameters are copied as given, while the one-letter fields
     * come from lookups under root. The 2 passed to super is the number of observable local fields
     * the binding tracks.
     */
    protected FragmentSleepDeatailMonthBinding(Object bindingComponent, View root, BarChart bcSleepDayLastSevenMonth, DateSelectView dsvMonth, ItemSleepPresleepBinding sleepPresleepBinding, ItemSleepPresleepStateWakingBinding sleepPresleepStateWakingBinding, LinearLayout contentLayout, LinearLayout rootLayout, LinearLayout llSleepMonthState, RecyclerView rlSleepPresleepStateMonth, ThemeTextView tvAvg, ThemeTextView tvSleepDetailsGoal, ThemeTextView tvSleepDetailsHour, ThemeTextView tvSleepDetailsMin, ThemeTextView tvSleepHour, ThemeTextView tvSleepMin, ThemeTextView tvSleepMonthAvgs, ThemeTextView tvSleepMonthTotal, ThemeTextView tvSleepPresleepStateBedValue, ThemeTextView tvSleepPresleepStateWakeValue, ThemeTextView tvSleepTotalTimeLastSevenMonthDeep, ThemeTextView tvSleepTotalTimeLastSevenMonthLight, ThemeTextView tvSleepTotalTimeLastSevenMonthWake, ThemeTextView tvSleepWeekPresleepState, ThemeTextView tvTime) {
        super(bindingComponent, root, 2);
        // The lookups run before the parameter fields are set, but none of them reads another
        // field, so this order has no effect on the result.
        this.w = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.w);
        this.v = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.v);
        this.u = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.u);
        this.t = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.t);
        this.s = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.s);
        this.r = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.r);
        this.q = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.q);
        this.p = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.p);
        this.o = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.o);
        this.n = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.n);
        this.m = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.m);
        this.l = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.l);
        this.k = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.k);
        this.j = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.j);
        this.i = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.i);
        this.g = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.g);
        // h is the only lookup cast to RecyclerView; every cast throws ClassCastException if the
        // view under that id is of another type.
        this.h = (androidx.recyclerview.widget.RecyclerView) root.findViewById(com.dradanor.orunningplus.R.id.h);
        // b is cast to DateSelectView, the same type as dsvMonth.
        this.b = (com.dradanor.orunningplus.view.dateView.DateSelectView) root.findViewById(com.dradanor.orunningplus.R.id.b);
        // Parameters are stored without null checks, so any argument passed as null stays null
        // here.
        this.bcSleepDayLastSevenMonth = bcSleepDayLastSevenMonth;
        this.dsvMonth = dsvMonth;
        this.sleepPresleepBinding = sleepPresleepBinding;
        this.sleepPresleepStateWakingBinding = sleepPresleepStateWakingBinding;
        this.c = sleepPresleepBinding;
        this.d = sleepPresleepStateWakingBinding;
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
        // Returns one slot per binding index, filled from viewsWithIds and includes; this wrapper
        // adds nothing to ViewDataBinding.mapBindings beyond exposing it as public static.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /**
     * Public override with no extra behaviour; the superclass tags the given view with this
     * binding.
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /**
     * Pure delegation; the superclass records the included binding as contained in this one.
     */
    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    /**
     * Inflates fragment_sleep_deatail_month and returns its binding; with attachToRoot true the
     * new view is added to root, otherwise root only supplies layout parameters and may be null.
     */
    public static FragmentSleepDeatailMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_deatail_month, root, attachToRoot);
    }

    /**
     * Binds an already inflated view using the default binding component; the layout id tells the
     * binding mapper which class to build, and the result is cast to this abstract type.
     */
    public static FragmentSleepDeatailMonthBinding bind(View view) {
        return (FragmentSleepDeatailMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sleep_deatail_month);
    }
}
