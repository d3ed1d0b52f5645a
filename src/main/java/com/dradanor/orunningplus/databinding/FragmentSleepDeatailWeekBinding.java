/*
 * Holds typed references to the views of the fragment_sleep_deatail_week layout so fragment code
 * can reach them without repeated lookups. Plain views are stored as final fields, and each
 * included sub-layout (summary, mood, stats and week days) is exposed as its own binding object.
 * The subclass in FragmentSleepDeatailWeekBindingImpl finds or receives every view and passes them
 * all through the protected constructor. Callers get an instance through inflate or bind, which
 * both route through DataBindingUtil with the same layout resource id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentSleepDeatailWeekBinding extends ViewDataBinding {
    /**
     * Two fields share the type LayoutSleepSummaryBinding. The subclass binds this one to the view
     * with id layout_sleep_summary and sleepSummary to the view with id sleep_summary, so they
     * wrap different included views.
     */
    public final LayoutSleepSummaryBinding layoutSleepSummary;
    public final LayoutWeekMoodBinding layoutWeekMood;
    public final LayoutSleepStatsBinding sleepStats;
    public final LayoutSleepSummaryBinding sleepSummary;
    public final LayoutWeekDaysBinding weekDays;
    public final ImageView iconContainer;
    public final TextView textView;
    /**
     * The subclass hands the same BarChart instance to this field and to its own contentLayout
     * field, so configuring either reference changes the one chart on screen.
     */
    public final BarChart bcSleepDayLastSevenWeek;
    public final FrameLayout layoutMoodRecord;
    public final RelativeLayout rlHrDetailsTitle2;
    public final RecyclerView rvWeekChart;
    public final RecyclerView rvWeekMood;
    public final TextView tvAverageTitle;
    public final TextView tvChartTitle;
    public final TextView tvGoalTitle;
    public final TextView tvHeaderHint;
    public final TextView tvHeaderLabel;
    public final TextView tvHeaderSubtitle;
    public final TextView tvHeaderTitle;
    public final TextView tvHeaderValue;
    public final TextView tvHourUnit;
    public final TextView tvLegendAwake;
    public final TextView tvLegendDeep;
    public final TextView tvLegendLight;
    public final TextView tvLegendTitle;
    public final TextView tvMinuteUnit;
    public final TextView tvMoodHint;
    public final TextView tvMoodTitle;
    public final TextView tvSelectedHours;
    public final TextView tvSelectedMinutes;
    public final TextView tvSelectedRange;
    public final TextView tvSleepHour;
    public final TextView tvSleepMinute;
    public final TextView tvSleepPercent;
    public final TextView tvSummaryTitle;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView weekSelector;

    /**
     * Arguments are positional and must follow the field order exactly. Swapping two arguments of
     * the same type, such as two TextViews, still compiles but wires the wrong views.
     * localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
     * binding tracks; the subclass passes 0.
     */
    protected FragmentSleepDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount, LayoutSleepSummaryBinding layoutSleepSummary, LayoutWeekMoodBinding layoutWeekMood, LayoutSleepStatsBinding sleepStats, LayoutSleepSummaryBinding sleepSummary, LayoutWeekDaysBinding weekDays, ImageView iconContainer, TextView textView, BarChart bcSleepDayLastSevenWeek, FrameLayout layoutMoodRecord, RelativeLayout rlHrDetailsTitle2, RecyclerView rvWeekChart, RecyclerView rvWeekMood, TextView tvAverageTitle, TextView tvChartTitle, TextView tvGoalTitle, TextView tvHeaderHint, TextView tvHeaderLabel, TextView tvHeaderSubtitle, TextView tvHeaderTitle, TextView tvHeaderValue, TextView tvHourUnit, TextView tvLegendAwake, TextView tvLegendDeep, TextView tvLegendLight, TextView tvLegendTitle, TextView tvMinuteUnit, TextView tvMoodHint, TextView tvMoodTitle, TextView tvSelectedHours, TextView tvSelectedMinutes, TextView tvSelectedRange, TextView tvSleepHour, TextView tvSleepMinute, TextView tvSleepPercent, TextView tvSummaryTitle, com.dradanor.orunningplus.view.dateView.DateSelectView weekSelector) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSleepSummary = layoutSleepSummary;
        this.layoutWeekMood = layoutWeekMood;
        this.sleepStats = sleepStats;
        this.sleepSummary = sleepSummary;
        this.weekDays = weekDays;
        this.iconContainer = iconContainer;
        this.textView = textView;
        this.bcSleepDayLastSevenWeek = bcSleepDayLastSevenWeek;
        this.layoutMoodRecord = layoutMoodRecord;
        this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
        this.rvWeekChart = rvWeekChart;
        this.rvWeekMood = rvWeekMood;
        this.tvAverageTitle = tvAverageTitle;
        this.tvChartTitle = tvChartTitle;
        this.tvGoalTitle = tvGoalTitle;
        this.tvHeaderHint = tvHeaderHint;
        this.tvHeaderLabel = tvHeaderLabel;
        this.tvHeaderSubtitle = tvHeaderSubtitle;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvHeaderValue = tvHeaderValue;
        this.tvHourUnit = tvHourUnit;
        this.tvLegendAwake = tvLegendAwake;
        this.tvLegendDeep = tvLegendDeep;
        this.tvLegendLight = tvLegendLight;
        this.tvLegendTitle = tvLegendTitle;
        this.tvMinuteUnit = tvMinuteUnit;
        this.tvMoodHint = tvMoodHint;
        this.tvMoodTitle = tvMoodTitle;
        this.tvSelectedHours = tvSelectedHours;
        this.tvSelectedMinutes = tvSelectedMinutes;
        this.tvSelectedRange = tvSelectedRange;
        this.tvSleepHour = tvSleepHour;
        this.tvSleepMinute = tvSleepMinute;
        this.tvSleepPercent = tvSleepPercent;
        this.tvSummaryTitle = tvSummaryTitle;
        this.weekSelector = weekSelector;
    }

    /**
     * Inflates the layout and returns its binding. With attachToRoot true the new hierarchy is
     * added to root; with false, root only supplies layout parameters. Root may be null when there
     * is no parent yet.
     */
    public static FragmentSleepDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_deatail_week, root, attachToRoot);
    }

    public static FragmentSleepDeatailWeekBinding bind(View view) {
        // Binds an already inflated view using the default DataBindingComponent. The view must be
        // the root of a fragment_sleep_deatail_week hierarchy, because the layout id passed here,
        // not the view, decides which binding is built and then cast.
        return (FragmentSleepDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sleep_deatail_week);
    }
}
