/*
 * Holds direct references to the views of the daily sleep detail screen, so callers reach them
 * without searching the view tree again. Fields are filled by two routes. The constructor first
 * hands the root and a local field count to ViewDataBinding. It then looks up twenty-six views or
 * included bindings by id under that root, and finally copies forty-three views and bindings
 * passed in by the caller. Every field is final, so each is set once here; the Impl subclass adds
 * dirty-flag tracking for the two included bindings on top.
 */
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
     * Fields from here to sleepDetailLayout, plus sleepChart further down, are filled by
     * findViewById on the root in the constructor, not from arguments. If an id is absent from the
     * inflated tree, the lookup returns null and the field stays null.
     */
    public final android.widget.Button actionButton;
    public final android.widget.LinearLayout avgHrLayout;
    public final com.dradanor.orunningplus.view.them.ThemeTextView avgSectionTitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView chartSectionTitle;
    public final android.widget.Button confirmButton;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSelector;
    public final com.dradanor.orunningplus.view.them.ThemeTextView headerTitle;
    /**
     * lcAvgBo, lcAvgHr and lcAvgHrv are located by id under the root. The similarly named
     * avgHeartRateChart and avgHrvChart further down are separate fields set from constructor
     * arguments, so the two groups can hold different views.
     */
    public final com.github.mikephil.charting.charts.LineChart lcAvgBo;
    public final com.github.mikephil.charting.charts.LineChart lcAvgHr;
    public final com.github.mikephil.charting.charts.LineChart lcAvgHrv;
    /**
     * moodLayout, sleepStageLayout and pieLayout hold bindings for included layouts. Each is built
     * by calling that binding's static bind on the view found under its id, rather than keeping
     * the raw view.
     */
    public final LayoutMoodLayoutBinding moodLayout;
    public final com.dradanor.orunningplus.view.them.ThemeTextView moodSectionTitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView scoreDesc;
    public final android.widget.LinearLayout scoreLevelLayout;
    public final com.dradanor.orunningplus.view.progress.LevelProgressRoundBar scoreProgress;
    public final com.dradanor.orunningplus.view.them.ThemeTextView scoreTitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView scoreUnit;
    public final com.dradanor.orunningplus.view.them.ThemeTextView scoreValue;
    public final LayoutSleepStageLayoutBinding sleepStageLayout;
    public final androidx.recyclerview.widget.RecyclerView sleepStateList;
    public final com.dradanor.orunningplus.view.them.ThemeTextView stageSectionTitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView stateSectionTitle;
    public final LayoutPieLayoutBinding pieLayout;
    public final androidx.recyclerview.widget.RecyclerView preSleepRecyclerView;
    public final android.widget.LinearLayout sleepDetailLayout;
	/**
	 * From here on, apart from sleepChart, each field is set from the same-named constructor
	 * argument. selectSleepStateMoodBinding and sleepPresleepBinding are the two included bindings
	 * that the Impl observes as local fields 1 and 0.
	 */
	public final DateSelectView dateSelectView;
	public final ItemSelectSleepStateMoodBinding selectSleepStateMoodBinding;
	public final ItemSleepPresleepOslBinding sleepPresleepBinding;
	public final ImageView imageView;
	public final LineChart specificSleepChart;
    /**
     * sleepChart sits among the argument-filled fields, but the constructor looks it up by id like
     * the group above.
     */
    public final com.dradanor.orunningplus.view.SleepChartView sleepChart;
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
	 * Takes the root view plus forty-three ready-made views and bindings, in a fixed order that
	 * matches the assignments below. The Impl forwards its own arguments in exactly this order, so
	 * a parameter must be added or moved in both signatures. Otherwise values land in the wrong
	 * fields wherever types coincide; for example, swapping two ThemeTextView arguments still
	 * compiles but swaps the labels they drive.
	 */
	public FragmentSleepDeatailDayOslBinding(DataBindingComponent component, View view, DateSelectView dateSelectView, ItemSelectSleepStateMoodBinding selectSleepStateMoodBinding, ItemSleepPresleepOslBinding sleepPresleepBinding, ImageView imageView, LineChart specificSleepChart, LineChart avgHeartRateChart, LineChart avgHrvChart, HomeLinChartLayout linChartLayout, LinearLayout breathLayout, LinearLayout avgHeartRateLayout, LinearLayout avgHrvLayout, LinearLayout avgBoLayout, LinearLayout napsLayout, LinearLayout lastSevenDayLayout, LevelProgressRoundBar breathProgressBar, SimpleRatingBar ratingBar, RecyclerView napsRecyclerView, RecyclerView lastSevenDayRecyclerView,  RecyclerView lastSevenDayPresleepRecyclerView, ThemeTextView sleepHourValue, ThemeTextView sleepHourLabel, ThemeTextView sleepMinValue, ThemeTextView sleepMinLabel, ThemeTextView sleepTotalDayTitle, ThemeTextView totalSleepTitle, ThemeTextView sleepTotalTimeDayGoal, ThemeTextView breathEnd, ThemeTextView breath4, ThemeTextView breathLevel, ThemeTextView breathResult, ThemeTextView heartRateValue, ThemeTextView avgHeartRateValue, ThemeTextView heartRateUnit, ThemeTextView hrvValue, ThemeTextView avgHrvValue, ThemeTextView hrvUnit, ThemeTextView boValue, ThemeTextView avgBoValue, ThemeTextView boUnit, ThemeTextView napsTitle, ThemeTextView lastSevenDayTitle, ThemeTextView lastSevenDayPresleepState, ThemeTextView lastSevenDayNapsTitle) {
		// two local fields: the two included layouts
		super((Object) component, view, 2);
        // Each lookup searches the root and its descendants. The explicit cast throws
        // ClassCastException if the view carrying that id has a different class, so an id reused
        // for another widget type fails here, at construction time.
        this.sleepDetailLayout = (android.widget.LinearLayout) view.findViewById(com.dradanor.orunningplus.R.id.sleep_detail_layout);
        this.preSleepRecyclerView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(com.dradanor.orunningplus.R.id.pre_sleep_recycler_view);
        // The included layout's binding is created from the view under pie_layout. The parent
        // keeps only this binding, and the included child views are reached through it.
        this.pieLayout = LayoutPieLayoutBinding.bind(view.findViewById(com.dradanor.orunningplus.R.id.pie_layout));
        this.stateSectionTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) view.findViewById(com.dradanor.orunningplus.R.id.state_section_title);
        this.stageSectionTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) view.findViewById(com.dradanor.orunningplus.R.id.stage_section_title);
        this.sleepStateList = (androidx.recyclerview.widget.RecyclerView) view.findViewById(com.dradanor.orunningplus.R.id.sleep_state_list);
        this.sleepChart = (com.dradanor.orunningplus.view.SleepChartView) view.findViewById(com.dradanor.orunningplus.R.id.sleep_chart);
        this.sleepStageLayout = LayoutSleepStageLayoutBinding.bind(view.findViewById(com.dradanor.orunningplus.R.id.sleep_stage_layout));
        this.scoreValue = (com.dradanor.orunningplus.view.them.ThemeTextView) view.findViewById(com.dradanor.orunningplus.R.id.score_value);
        this.scoreUnit = (com.dradanor.orunningplus.view.them.ThemeTextView) view.findViewById(com.dradanor.orunningplus.R.id.score_unit);
        this.scoreTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) view.findViewById(com.dradanor.orunningplus.R.id.score_title);
        this.scoreProgress = (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) view.findViewById(com.dradanor.orunningplus.R.id.score_progress);
        this.scoreLevelLayout = (android.widget.LinearLayout) view.findViewById(com.dradanor.orunningplus.R.id.score_level_layout);
        this.scoreDesc = (com.dradanor.orunningplus.view.them.ThemeTextView) view.findViewById(com.dradanor.orunningplus.R.id.score_desc);
        this.moodSectionTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) view.findViewById(com.dradanor.orunningplus.R.id.mood_section_title);
        this.moodLayout = LayoutMoodLayoutBinding.bind(view.findViewById(com.dradanor.orunningplus.R.id.mood_layout));
        this.lcAvgHrv = (com.github.mikephil.charting.charts.LineChart) view.findViewById(com.dradanor.orunningplus.R.id.lc_avg_hrv);
        this.lcAvgHr = (com.github.mikephil.charting.charts.LineChart) view.findViewById(com.dradanor.orunningplus.R.id.lc_avg_hr);
        this.lcAvgBo = (com.github.mikephil.charting.charts.LineChart) view.findViewById(com.dradanor.orunningplus.R.id.lc_avg_bo);
        this.headerTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) view.findViewById(com.dradanor.orunningplus.R.id.header_title);
        this.dateSelector = (com.dradanor.orunningplus.view.dateView.DateSelectView) view.findViewById(com.dradanor.orunningplus.R.id.date_selector);
        this.confirmButton = (android.widget.Button) view.findViewById(com.dradanor.orunningplus.R.id.confirm_button);
        this.chartSectionTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) view.findViewById(com.dradanor.orunningplus.R.id.chart_section_title);
        this.avgSectionTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) view.findViewById(com.dradanor.orunningplus.R.id.avg_section_title);
        this.avgHrLayout = (android.widget.LinearLayout) view.findViewById(com.dradanor.orunningplus.R.id.avg_hr_layout);
        this.actionButton = (android.widget.Button) view.findViewById(com.dradanor.orunningplus.R.id.action_button);
		// The caller's arguments are stored as given, with no null checks, so a null argument
		// leaves that field null.
		this.dateSelectView = dateSelectView;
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
