/*
 * Collects the views of the fragment_heart_details_day layout into public final fields, which come
 * from two sources. Forty-six views arrive as constructor arguments that the subclass takes from
 * its mapBindings slots. Nineteen more are found by id inside the constructor itself: fourteen
 * ThemeTextViews, a PieChart, a ColumnarChatView, a LevelProgressRoundBar, a RelativeLayout and a
 * LinearLayout. inflate and bind are the entry points, and both go through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentIxvaVioDayBinding extends ViewDataBinding {
    /**
     * The fields from here through zoneText9 are filled from constructor arguments. They are in
     * the same order as the subclass's casts of bindings[1] through bindings[46].
     */
    public final CardView cvHeartDetailSteps;
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final TextView detailText4;
    public final TextView detailText5;
    public final TextView detailText6;
    public final TextView detailText7;
    public final TextView detailText8;
    /**
     * fiveValue and fourValue come before oneValue because the fields follow the alphabetical
     * order of the layout ids, not numeric order.
     */
    public final TextView fiveValue;
    public final TextView fourValue;
    public final LinearLayout llHr;
    public final TextView measurementHr;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView monthDate;
    public final TextView oneValue;
    /**
     * rl10 comes before rl7 for the same reason: rl10 sorts before rl7 as text.
     */
    public final TextView rl10;
    public final TextView rl7;
    public final TextView showSteps;
    public final TextView sixValue;
    public final TextView textView22;
    public final TextView threeValue;
    public final TextView tvDetailDataHr;
    public final TextView tvExplain;
    public final TextView tvRelax;
    public final TextView twoValue;
    /**
     * view0 to view4 are TextViews, so text can be set on them directly.
     */
    public final TextView view0;
    public final TextView view1;
    public final TextView view2;
    public final TextView view3;
    public final TextView view4;
    /**
     * zoneText10 to zoneText16 sit between zoneText1 and zoneText2 because of the alphabetical
     * ordering. In the subclass, zoneText2 therefore comes from slot 39, not slot 32.
     */
    public final TextView zoneText1;
    public final TextView zoneText10;
    public final TextView zoneText11;
    public final TextView zoneText12;
    public final TextView zoneText13;
    public final TextView zoneText14;
    public final TextView zoneText15;
    public final TextView zoneText16;
    public final TextView zoneText2;
    public final TextView zoneText3;
    public final TextView zoneText4;
    public final TextView zoneText5;
    public final TextView zoneText6;
    public final TextView zoneText7;
    public final TextView zoneText8;
    public final TextView zoneText9;
    /**
     * The fields from here to the end are not constructor parameters. The constructor finds each
     * one by id, so each is null when the inflated layout has no view with that id.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView imgUnwind;
    /**
     * Declared as the MPAndroidChart PieChart, so the view at pie_chart must be of that class, or
     * the cast in the constructor throws ClassCastException.
     */
    public final com.github.mikephil.charting.charts.PieChart pieChart;
    public final android.widget.LinearLayout restingHeartRateLayout;
    public final android.widget.RelativeLayout rlHrDetailsTitle2;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvAvgHeartRate;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvChartMax;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvChartMin;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMaxHeartRate;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMinHeartRate;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvRestZonePercent;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvRestingHeartRate;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvRestingLevel;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvZone1Percent;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvZone2Percent;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvZone3Percent;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvZone4Percent;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvZone5Percent;
    /**
     * Looked up by punctate_chart; its declared class must match the view in the layout for the
     * cast to succeed.
     */
    public final com.dradanor.orunningplus.view.ColumnarChatView punctateChart;
    /**
     * Follows the same rule as the fields above: the lookup happens in the constructor, and the
     * field is null if resting_level_bar is absent.
     */
    public final com.dradanor.orunningplus.view.progress.LevelProgressRoundBar restingLevelBar;

    /**
     * The parameter order must stay aligned with the subclass's casts of bindings[1] through
     * bindings[46]. Inserting or reordering a parameter without updating both sides shifts every
     * later view into the wrong field. Any resulting type mismatch along the way throws
     * ClassCastException during construction.
     */
    protected FragmentIxvaVioDayBinding(Object bindingComponent, View root, int localFieldCount, CardView cvHeartDetailSteps, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6, TextView detailText7, TextView detailText8, TextView fiveValue, TextView fourValue, LinearLayout llHr, TextView measurementHr, com.dradanor.orunningplus.view.dateView.DateSelectView monthDate, TextView oneValue, TextView rl10, TextView rl7, TextView showSteps, TextView sixValue, TextView textView22, TextView threeValue, TextView tvDetailDataHr, TextView tvExplain, TextView tvRelax, TextView twoValue, TextView view0, TextView view1, TextView view2, TextView view3, TextView view4, TextView zoneText1, TextView zoneText10, TextView zoneText11, TextView zoneText12, TextView zoneText13, TextView zoneText14, TextView zoneText15, TextView zoneText16, TextView zoneText2, TextView zoneText3, TextView zoneText4, TextView zoneText5, TextView zoneText6, TextView zoneText7, TextView zoneText8, TextView zoneText9) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup searches the whole tree from the root and casts the result to the declared
        // class. The lookups are independent, so their order has no effect, and a missing id
        // yields null rather than an error.
        this.tvZone5Percent = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_zone5_percent);
        this.tvZone4Percent = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_zone4_percent);
        this.tvZone3Percent = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_zone3_percent);
        this.tvZone2Percent = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_zone2_percent);
        this.tvZone1Percent = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_zone1_percent);
        this.tvRestingLevel = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_resting_level);
        this.punctateChart = (com.dradanor.orunningplus.view.ColumnarChatView) root.findViewById(com.dradanor.orunningplus.R.id.punctate_chart);
        this.restingLevelBar = (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) root.findViewById(com.dradanor.orunningplus.R.id.resting_level_bar);
        this.tvRestingHeartRate = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_resting_heart_rate);
        this.tvRestZonePercent = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_rest_zone_percent);
        this.tvMinHeartRate = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_min_heart_rate);
        this.tvMaxHeartRate = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_max_heart_rate);
        this.tvChartMin = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_chart_min);
        this.tvChartMax = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_chart_max);
        this.tvAvgHeartRate = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_avg_heart_rate);
        // The two container lookups follow the same rule: if either id belongs to a view of a
        // different class, the cast here throws.
        this.rlHrDetailsTitle2 = (android.widget.RelativeLayout) root.findViewById(com.dradanor.orunningplus.R.id.rl_hr_details_title2);
        this.restingHeartRateLayout = (android.widget.LinearLayout) root.findViewById(com.dradanor.orunningplus.R.id.resting_heart_rate_layout);
        this.pieChart = (com.github.mikephil.charting.charts.PieChart) root.findViewById(com.dradanor.orunningplus.R.id.pie_chart);
        this.imgUnwind = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.img_unwind);
        // The remaining assignments copy the constructor arguments unchanged, so a null argument
        // leaves its field null.
        this.cvHeartDetailSteps = cvHeartDetailSteps;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.fiveValue = fiveValue;
        this.fourValue = fourValue;
        this.llHr = llHr;
        this.measurementHr = measurementHr;
        this.monthDate = monthDate;
        this.oneValue = oneValue;
        this.rl10 = rl10;
        this.rl7 = rl7;
        this.showSteps = showSteps;
        this.sixValue = sixValue;
        this.textView22 = textView22;
        this.threeValue = threeValue;
        this.tvDetailDataHr = tvDetailDataHr;
        this.tvExplain = tvExplain;
        this.tvRelax = tvRelax;
        this.twoValue = twoValue;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        // The zone fields are assigned in the same alphabetical order as the parameters, so
        // zoneText10 is assigned right after zoneText1.
        this.zoneText1 = zoneText1;
        this.zoneText10 = zoneText10;
        this.zoneText11 = zoneText11;
        this.zoneText12 = zoneText12;
        this.zoneText13 = zoneText13;
        this.zoneText14 = zoneText14;
        this.zoneText15 = zoneText15;
        this.zoneText16 = zoneText16;
        this.zoneText2 = zoneText2;
        this.zoneText3 = zoneText3;
        this.zoneText4 = zoneText4;
        this.zoneText5 = zoneText5;
        this.zoneText6 = zoneText6;
        this.zoneText7 = zoneText7;
        this.zoneText8 = zoneText8;
        this.zoneText9 = zoneText9;
    }

    /**
     * The class name and the layout name differ, so this layout constant is what ties the binding
     * to fragment_heart_details_day.
     */
    public static FragmentIxvaVioDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_heart_details_day, root, attachToRoot);
    }

    /**
     * Casts the library result, which assumes the view was inflated from
     * fragment_heart_details_day.
     */
    public static FragmentIxvaVioDayBinding bind(View view) {
        return (FragmentIxvaVioDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_details_day);
    }
}
