/*
 * Holds typed references to the weekly statistics layout. These are a bar chart, a week/month/year
 * picker, two frame containers, and value and label text views for distance, duration, pace,
 * calories, count and a total. Two of the values use a themed text view class. The static
 * factories inflate or bind through the data binding library, and the constructor copies each
 * received view into a final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentWeekStatisBinding extends ViewDataBinding {
    /**
     * This is the bar chart from the charting library, exposed so callers can feed it data
     * directly.
     */
    public final BarChart bcSportWeek;
    public final FrameLayout distanceLayout;
    public final FrameLayout extraLayout;
    public final com.dradanor.orunningplus.function.sportStatistics.week.WeekMonthYearPickView timePickView;
    /**
     * The calories and distance values use the themed text view class, while the other values and
     * labels are plain text views.
     */
    public final ThemeTextView tvCalories;
    public final TextView tvCaloriesLabel;
    public final TextView tvCount;
    public final TextView tvCountLabel;
    public final ThemeTextView tvDistance;
    public final TextView tvDistanceUnit;
    public final TextView tvDuration;
    public final TextView tvDurationLabel;
    public final TextView tvPace;
    public final TextView tvPaceLabel;
    public final TextView tvTotalLabel;

    /**
     * The argument order must match the slot order used by the subclass, because it casts the
     * bindings array by position.
     */
    protected FragmentWeekStatisBinding(Object bindingComponent, View root, int localFieldCount, BarChart bcSportWeek, FrameLayout distanceLayout, FrameLayout extraLayout, com.dradanor.orunningplus.function.sportStatistics.week.WeekMonthYearPickView timePickView, ThemeTextView tvCalories, TextView tvCaloriesLabel, TextView tvCount, TextView tvCountLabel, ThemeTextView tvDistance, TextView tvDistanceUnit, TextView tvDuration, TextView tvDurationLabel, TextView tvPace, TextView tvPaceLabel, TextView tvTotalLabel) {
        super(bindingComponent, root, localFieldCount);
        this.bcSportWeek = bcSportWeek;
        this.distanceLayout = distanceLayout;
        this.extraLayout = extraLayout;
        this.timePickView = timePickView;
        this.tvCalories = tvCalories;
        this.tvCaloriesLabel = tvCaloriesLabel;
        this.tvCount = tvCount;
        this.tvCountLabel = tvCountLabel;
        this.tvDistance = tvDistance;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvDuration = tvDuration;
        this.tvDurationLabel = tvDurationLabel;
        this.tvPace = tvPace;
        this.tvPaceLabel = tvPaceLabel;
        this.tvTotalLabel = tvTotalLabel;
    }

    public static FragmentWeekStatisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_week_statis, root, attachToRoot);
    }

    public static FragmentWeekStatisBinding bind(View view) {
        // The result is cast to this type, so binding a view inflated from a different layout
        // fails here.
        return (FragmentWeekStatisBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_week_statis);
    }
}
