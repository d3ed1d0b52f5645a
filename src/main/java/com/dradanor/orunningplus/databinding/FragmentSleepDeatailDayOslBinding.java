package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.view.SimpleRatingBar;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Binding for the daily sleep detail layout.
 */
public abstract class FragmentSleepDeatailDayOslBinding extends ViewDataBinding {
	/**
	 * Every view field is final and set once by the constructor, so each holds whatever reference
	 * it was given for the binding's whole life.
	 */
	public final DateSelectView dateSelectView;
	/**
	 * The next two fields are included-layout bindings, not views. The subclass forwards
	 * invalidation, pending checks, the lifecycle owner and execution to both of them.
	 */
	public final ItemSelectSleepStateMoodBinding selectSleepStateMoodBinding;
	public final ItemSleepPresleepOslBinding sleepPresleepBinding;
	public final ImageView imageView;
	public final LineChart specificSleepChart;
	public final LineChart avgHeartRateChart;
	public final LineChart avgHrvChart;
	public final HomeLinChartLayout linChartLayout;
	public final LinearLayout breathLayout;
	public final LinearLayout avgHeartRateLayout;
	public final LinearLayout avgHrvLayout;
	public final LinearLayout avgBoLayout;
	public final LinearLayout napsLayout;
	public final LinearLayout lastSevenDayLayout;
	public final LevelProgressRoundBar breathProgressBar;
	public final SimpleRatingBar ratingBar;
	public final RecyclerView napsRecyclerView;
	public final RecyclerView lastSevenDayRecyclerView;
	public final RecyclerView lastSevenDayPresleepRecyclerView;
	public final ThemeTextView sleepHourValue;
	public final ThemeTextView sleepHourLabel;
	public final ThemeTextView sleepMinValue;
	public final ThemeTextView sleepMinLabel;
	public final ThemeTextView sleepTotalDayTitle;
	public final ThemeTextView totalSleepTitle;
	public final ThemeTextView sleepTotalTimeDayGoal;
	public final ThemeTextView breathEnd;
	public final ThemeTextView breath4;
	public final ThemeTextView breathLevel;
	public final ThemeTextView breathResult;
	public final ThemeTextView heartRateValue;
	public final ThemeTextView avgHeartRateValue;
	public final ThemeTextView heartRateUnit;
	public final ThemeTextView hrvValue;
	public final ThemeTextView avgHrvValue;
	public final ThemeTextView hrvUnit;
	public final ThemeTextView boValue;
	public final ThemeTextView avgBoValue;
	public final ThemeTextView boUnit;
	public final ThemeTextView napsTitle;
	public final ThemeTextView lastSevenDayTitle;
	public final ThemeTextView lastSevenDayPresleepState;
	public final ThemeTextView lastSevenDayNapsTitle;
	/**
	 * Arguments are positional, and the subclass passes them in exactly this order. Twenty-four of
	 * them are ThemeTextView, so swapping two still compiles but points each field at the other's
	 * view.
	 */
	public FragmentSleepDeatailDayOslBinding(DataBindingComponent component, View view, DateSelectView dateSelectView, ItemSelectSleepStateMoodBinding selectSleepStateMoodBinding, ItemSleepPresleepOslBinding sleepPresleepBinding, ImageView imageView, LineChart specificSleepChart, LineChart avgHeartRateChart, LineChart avgHrvChart, HomeLinChartLayout linChartLayout, LinearLayout breathLayout, LinearLayout avgHeartRateLayout, LinearLayout avgHrvLayout, LinearLayout avgBoLayout, LinearLayout napsLayout, LinearLayout lastSevenDayLayout, LevelProgressRoundBar breathProgressBar, SimpleRatingBar ratingBar, RecyclerView napsRecyclerView, RecyclerView lastSevenDayRecyclerView,  RecyclerView lastSevenDayPresleepRecyclerView, ThemeTextView sleepHourValue, ThemeTextView sleepHourLabel, ThemeTextView sleepMinValue, ThemeTextView sleepMinLabel, ThemeTextView sleepTotalDayTitle, ThemeTextView totalSleepTitle, ThemeTextView sleepTotalTimeDayGoal, ThemeTextView breathEnd, ThemeTextView breath4, ThemeTextView breathLevel, ThemeTextView breathResult, ThemeTextView heartRateValue, ThemeTextView avgHeartRateValue, ThemeTextView heartRateUnit, ThemeTextView hrvValue, ThemeTextView avgHrvValue, ThemeTextView hrvUnit, ThemeTextView boValue, ThemeTextView avgBoValue, ThemeTextView boUnit, ThemeTextView napsTitle, ThemeTextView lastSevenDayTitle, ThemeTextView lastSevenDayPresleepState, ThemeTextView lastSevenDayNapsTitle) {
		// two local fields: the two included layouts
		super((Object) component, view, 2);
		this.dateSelectView = dateSelectView;
		// The order here does not follow the subclass's local field ids. There,
		// sleepPresleepBinding is local field 0 and selectSleepStateMoodBinding is local field 1.
		this.selectSleepStateMoodBinding = selectSleepStateMoodBinding;
		this.sleepPresleepBinding = sleepPresleepBinding;
		this.imageView = imageView;
		this.specificSleepChart = specificSleepChart;
		this.avgHeartRateChart = avgHeartRateChart;
		this.avgHrvChart = avgHrvChart;
		this.linChartLayout = linChartLayout;
		this.breathLayout = breathLayout;
		this.avgHeartRateLayout = avgHeartRateLayout;
		this.avgHrvLayout = avgHrvLayout;
		this.avgBoLayout = avgBoLayout;
		this.napsLayout = napsLayout;
		this.lastSevenDayLayout = lastSevenDayLayout;
		this.breathProgressBar = breathProgressBar;
		this.ratingBar = ratingBar;
		this.napsRecyclerView = napsRecyclerView;
		this.lastSevenDayRecyclerView = lastSevenDayRecyclerView;
		this.lastSevenDayPresleepRecyclerView = lastSevenDayPresleepRecyclerView;
		this.sleepHourValue = sleepHourValue;
		this.sleepHourLabel = sleepHourLabel;
		this.sleepMinValue = sleepMinValue;
		this.sleepMinLabel = sleepMinLabel;
		this.sleepTotalDayTitle = sleepTotalDayTitle;
		this.totalSleepTitle = totalSleepTitle;
		this.sleepTotalTimeDayGoal = sleepTotalTimeDayGoal;
		this.breathEnd = breathEnd;
		this.breath4 = breath4;
		this.breathLevel = breathLevel;
		this.breathResult = breathResult;
		this.heartRateValue = heartRateValue;
		this.avgHeartRateValue = avgHeartRateValue;
		this.heartRateUnit = heartRateUnit;
		this.hrvValue = hrvValue;
		this.avgHrvValue = avgHrvValue;
		this.hrvUnit = hrvUnit;
		this.boValue = boValue;
		this.avgBoValue = avgBoValue;
		this.boUnit = boUnit;
		this.napsTitle = napsTitle;
		this.lastSevenDayTitle = lastSevenDayTitle;
		this.lastSevenDayPresleepState = lastSevenDayPresleepState;
		this.lastSevenDayNapsTitle = lastSevenDayNapsTitle;
	}
}
