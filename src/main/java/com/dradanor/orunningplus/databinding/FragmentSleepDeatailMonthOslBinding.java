/*
 * Abstract data binding for a variant of the monthly sleep detail layout: a concrete subclass
 * passes in fourteen views and bindings, and the constructor looks up fourteen more under the root
 * view itself. Three of those lookups are included layouts, which are wrapped at once in their own
 * binding classes. Static inflate and bind produce instances for this layout through
 * DataBindingUtil, and the other methods only delegate to ViewDataBinding.
 */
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

/**
 * All fields are final; those declared from bedtimeText onward are set by lookups in the
 * constructor, the rest from its parameters.
 */
public abstract class FragmentSleepDeatailMonthOslBinding extends ViewDataBinding {
    public final BarChart bcSleepDayLastSevenMonth;
    public final DateSelectView dsvMonth;
    /**
     * sleepPresleepBinding here has type ItemSleepPresleepOslBinding, while the waking binding has
     * the same type as in FragmentSleepDeatailMonthBinding.
     */
    public final ItemSleepPresleepOslBinding sleepPresleepBinding;
    public final ItemSleepPresleepStateWakingBinding sleepPresleepStateWakingBinding;
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;
    public final RelativeLayout rlHrDetailsTitle2;
    public final RecyclerView rlSleepPresleepStateMonth;
    public final ThemeTextView tvChooseSleepHour;
    public final ThemeTextView tvChooseSleepHourValue;
    public final ThemeTextView tvChooseSleepMin;
    public final ThemeTextView tvChooseSleepMinValue;
    public final ThemeTextView tvChooseTime;
    public final ThemeTextView tvSleepWeekPresleepState;
    public final com.dradanor.orunningplus.view.them.ThemeTextView bedtimeText;
    /**
     * Filled by lookup like the fields below it, and cast to DateSelectView, the same type as
     * dsvMonth.
     */
    public final com.dradanor.orunningplus.view.dateView.DateSelectView itemBottom;
    public final androidx.recyclerview.widget.RecyclerView lrvPresleepState;
    public final com.dradanor.orunningplus.view.them.ThemeTextView sleepLight;
    public final LayoutSleepSummaryBinding sleepSummary;
    public final LayoutSleepUsageBinding sleepUsage;
    public final com.dradanor.orunningplus.view.them.ThemeTextView sleepdeepsleep;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvPresleepTitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView useLight;
    public final com.dradanor.orunningplus.view.them.ThemeTextView usedeepsleep;
    public final IncludeSleepStatisticsBinding includeSleepStatistics;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvSelectedHours;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvSelectedMinutes;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvSelectedTimeRange;

    /**
     * Each findViewById returns null when the id is absent from the inflated layout, so the
     * looked-up fields may be null; a cast to the wrong view type throws ClassCastException during
     * construction. The 2 passed to super is the count of observable local fields.
     */
    protected FragmentSleepDeatailMonthOslBinding(Object bindingComponent, View root, BarChart bcSleepDayLastSevenMonth, DateSelectView dsvMonth, ItemSleepPresleepOslBinding sleepPresleepBinding, ItemSleepPresleepStateWakingBinding sleepPresleepStateWakingBinding, LinearLayout contentLayout, LinearLayout rootLayout, RelativeLayout rlHrDetailsTitle2, RecyclerView rlSleepPresleepStateMonth, ThemeTextView tvChooseSleepHour, ThemeTextView tvChooseSleepHourValue, ThemeTextView tvChooseSleepMin, ThemeTextView tvChooseSleepMinValue, ThemeTextView tvChooseTime, ThemeTextView tvSleepWeekPresleepState) {
        super(bindingComponent, root, 2);
        this.tvSelectedTimeRange = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_selected_time_range);
        this.tvSelectedMinutes = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_selected_minutes);
        this.tvSelectedHours = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_selected_hours);
        // Included layouts are wrapped right away by their binding class's static bind, so callers
        // get bindings rather than raw views; sleepUsage and sleepSummary are handled the same
        // way.
        this.includeSleepStatistics = IncludeSleepStatisticsBinding.bind(root.findViewById(com.dradanor.orunningplus.R.id.include_sleep_statistics));
        this.usedeepsleep = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.usedeepsleep);
        this.useLight = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.use_light);
        this.tvPresleepTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_presleep_title);
        this.sleepdeepsleep = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.sleepdeepsleep);
        this.sleepUsage = LayoutSleepUsageBinding.bind(root.findViewById(com.dradanor.orunningplus.R.id.sleep_usage));
        this.sleepSummary = LayoutSleepSummaryBinding.bind(root.findViewById(com.dradanor.orunningplus.R.id.sleep_summary));
        this.sleepLight = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.sleep_light);
        this.lrvPresleepState = (androidx.recyclerview.widget.RecyclerView) root.findViewById(com.dradanor.orunningplus.R.id.lrv_presleep_state);
        this.itemBottom = (com.dradanor.orunningplus.view.dateView.DateSelectView) root.findViewById(com.dradanor.orunningplus.R.id.item_bottom);
        this.bedtimeText = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.bedtime_text);
        // Parameters are stored as passed, with no null check.
        this.bcSleepDayLastSevenMonth = bcSleepDayLastSevenMonth;
        this.dsvMonth = dsvMonth;
        this.sleepPresleepBinding = sleepPresleepBinding;
        this.sleepPresleepStateWakingBinding = sleepPresleepStateWakingBinding;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
        this.rlSleepPresleepStateMonth = rlSleepPresleepStateMonth;
        this.tvChooseSleepHour = tvChooseSleepHour;
        this.tvChooseSleepHourValue = tvChooseSleepHourValue;
        this.tvChooseSleepMin = tvChooseSleepMin;
        this.tvChooseSleepMinValue = tvChooseSleepMinValue;
        this.tvChooseTime = tvChooseTime;
        this.tvSleepWeekPresleepState = tvSleepWeekPresleepState;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Same pass-through to ViewDataBinding.mapBindings as in the month binding; numBindings
        // must exceed the highest index in viewsWithIds, or that index falls outside the returned
        // array.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        // Delegates unchanged; the superclass tags the view with this binding.
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        // Delegates unchanged; the superclass records the included binding as contained in this
        // one.
        super.setContainedBinding(binding);
    }

    public static FragmentSleepDeatailMonthOslBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_sleep_deatail_month_osl; the returned object is whichever binding
        // class the mapper registers for that layout id.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_deatail_month_osl, root, attachToRoot);
    }

    public static FragmentSleepDeatailMonthOslBinding bind(View view) {
        // Binds an existing view with the default component; the layout id selects the binding
        // class, and the result is cast to this type.
        return (FragmentSleepDeatailMonthOslBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sleep_deatail_month_osl);
    }
}
