/*
 * Declares the view references for the fragment_sleep_deatail_week_osl layout, a smaller set than
 * the non-osl week binding, with its text views typed as ThemeTextView. The protected constructor
 * resolves almost everything itself with findViewById on the root and receives only the icon image
 * and one text view as arguments. Included sub-layouts for stats, week days and summary are
 * wrapped by calling their own bind on the found view. Instances come from inflate or bind, both
 * keyed to the osl layout resource id.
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

public abstract class FragmentSleepDeatailWeekOslBinding extends ViewDataBinding {
    public final ImageView iconContainer;
    public final TextView textView;
    public final androidx.recyclerview.widget.RecyclerView rvWeekChart;
    public final LayoutSleepSummaryBinding sleepSummary;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvChartTitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeaderHint;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeaderLabel;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeaderSubtitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeaderTitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeaderValue;
    public final LayoutWeekDaysBinding weekDays;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView weekSelector;
    public final com.github.mikephil.charting.charts.BarChart bcSleepDayLastSevenWeek;
    public final android.widget.RelativeLayout rlHrDetailsTitle2;
    public final LayoutSleepStatsBinding sleepStats;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvSelectedHours;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvSelectedMinutes;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvSelectedRange;

    /**
     * Because these fields are filled from root here, a subclass cannot substitute views for them;
     * it only chooses iconContainer and textView. Each cast throws ClassCastException if the view
     * carrying that id has a different class, while a plain view whose id is missing leaves its
     * field null.
     */
    protected FragmentSleepDeatailWeekOslBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconContainer, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.tvSelectedRange = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_selected_range);
        this.tvSelectedMinutes = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_selected_minutes);
        this.tvSelectedHours = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_selected_hours);
        // sleepStats, weekDays and sleepSummary hold bindings rather than views; each wraps the
        // included layout found under its id.
        this.sleepStats = LayoutSleepStatsBinding.bind(root.findViewById(com.dradanor.orunningplus.R.id.sleep_stats));
        this.rlHrDetailsTitle2 = (android.widget.RelativeLayout) root.findViewById(com.dradanor.orunningplus.R.id.rl_hr_details_title2);
        // Found by id here, whereas the non-osl Impl receives its chart as a constructor argument.
        this.bcSleepDayLastSevenWeek = (com.github.mikephil.charting.charts.BarChart) root.findViewById(com.dradanor.orunningplus.R.id.bc_sleep_day_last_seven_week);
        this.weekSelector = (com.dradanor.orunningplus.view.dateView.DateSelectView) root.findViewById(com.dradanor.orunningplus.R.id.week_selector);
        this.weekDays = LayoutWeekDaysBinding.bind(root.findViewById(com.dradanor.orunningplus.R.id.week_days));
        this.tvHeaderValue = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_header_value);
        this.tvHeaderTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_header_title);
        this.tvHeaderSubtitle = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_header_subtitle);
        this.tvHeaderLabel = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_header_label);
        this.tvHeaderHint = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_header_hint);
        this.tvChartTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_chart_title);
        this.sleepSummary = LayoutSleepSummaryBinding.bind(root.findViewById(com.dradanor.orunningplus.R.id.sleep_summary));
        this.rvWeekChart = (androidx.recyclerview.widget.RecyclerView) root.findViewById(com.dradanor.orunningplus.R.id.rv_week_chart);
        this.iconContainer = iconContainer;
        this.textView = textView;
    }

    public static FragmentSleepDeatailWeekOslBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same inflate contract as the non-osl binding, but against the osl layout resource, which
        // decides the binding type returned.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_deatail_week_osl, root, attachToRoot);
    }

    public static FragmentSleepDeatailWeekOslBinding bind(View view) {
        // The view passed in must come from fragment_sleep_deatail_week_osl, since the cast
        // expects this binding type.
        return (FragmentSleepDeatailWeekOslBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sleep_deatail_week_osl);
    }
}
