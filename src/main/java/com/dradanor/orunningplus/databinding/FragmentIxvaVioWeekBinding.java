/*
 * Gives typed access to the views of the fragment_heart_details_week layout, created through
 * DataBindingUtil by the static inflate and bind methods. Views reach the fields in two ways. Most
 * arrive as constructor parameters, already located by the subclass. A second group is looked up
 * by id with findViewById on the root inside the constructor itself, and those fields are null
 * when the inflated tree has no view with that id. Callers read all the public final fields
 * directly.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

/**
 * Abstract: a layout-specific subclass finds the parameter views, and this class fills the
 * remaining fields itself.
 */
public abstract class FragmentIxvaVioWeekBinding extends ViewDataBinding {
    public final Button btnInfo;
    public final CardView cardView;
    public final TextView divider1;
    public final TextView divider2;
    public final TextView divider3;
    public final TextView divider4;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView timeSelectView;
    /**
     * The seven header fields and the zone range fields are plain TextViews supplied by the
     * subclass in the parameter order below.
     */
    public final TextView tvHeader1;
    public final TextView tvHeader2;
    public final TextView tvHeader3;
    public final TextView tvHeader4;
    public final TextView tvHeader5;
    public final TextView tvHeader6;
    public final TextView tvHeader7;
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvRangeBelow;
    public final TextView tvRangeSubtitle;
    public final TextView tvRangeTitle;
    public final TextView tvRangeZone1;
    public final TextView tvRangeZone2;
    public final TextView tvRangeZone3;
    public final TextView tvRangeZone4;
    public final TextView tvRangeZone5;
    public final TextView tvSummary;
    public final TextView tvTitle;
    /**
     * tvZoneValue1 to tvZoneValue13 are separate fields declared in name order, so 10 to 13 come
     * before 2. The constructor parameters keep that same order.
     */
    public final TextView tvZoneValue1;
    public final TextView tvZoneValue10;
    public final TextView tvZoneValue11;
    public final TextView tvZoneValue12;
    public final TextView tvZoneValue13;
    public final TextView tvZoneValue2;
    public final TextView tvZoneValue3;
    public final TextView tvZoneValue4;
    public final TextView tvZoneValue5;
    public final TextView tvZoneValue6;
    public final TextView tvZoneValue7;
    public final TextView tvZoneValue8;
    public final TextView tvZoneValue9;
    /**
     * From here down, the fields are not constructor parameters. The constructor fills them with
     * findViewById, and each is null if the layout has no matching id.
     */
    public final android.widget.Button btnDetail;
    /**
     * The six percentage views share the app's theme-aware text view type, so the lookups cast to
     * that type.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvVeryLowPercent;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvLowPercent;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvModeratePercent;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvHighPercent;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvVeryHighPercent;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvInvalidPercent;
    /**
     * Chart type from the MPAndroidChart library; the field lets callers configure and feed the
     * chart directly.
     */
    public final com.github.mikephil.charting.charts.PieChart pieChart;
    public final android.widget.RelativeLayout rlHrDetailsTitle2;
    public final android.widget.TextView tvSelectedHeartRate;
    public final android.widget.TextView tvSelectedTime;
    public final android.widget.TextView tvMaxHeart;
    public final android.widget.TextView tvMinHeart;
    public final android.widget.TextView tvAvgHeart;

    /**
     * The parameter order must match the order in which the subclass passes the views. A mismatch
     * puts the wrong view in a field or fails on a cast. localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected FragmentIxvaVioWeekBinding(Object bindingComponent, View root, int localFieldCount, Button btnInfo, CardView cardView, TextView divider1, TextView divider2, TextView divider3, TextView divider4, com.dradanor.orunningplus.view.dateView.DateSelectView timeSelectView, TextView tvHeader1, TextView tvHeader2, TextView tvHeader3, TextView tvHeader4, TextView tvHeader5, TextView tvHeader6, TextView tvHeader7, TextView tvLabel1, TextView tvLabel2, TextView tvRangeBelow, TextView tvRangeSubtitle, TextView tvRangeTitle, TextView tvRangeZone1, TextView tvRangeZone2, TextView tvRangeZone3, TextView tvRangeZone4, TextView tvRangeZone5, TextView tvSummary, TextView tvTitle, TextView tvZoneValue1, TextView tvZoneValue10, TextView tvZoneValue11, TextView tvZoneValue12, TextView tvZoneValue13, TextView tvZoneValue2, TextView tvZoneValue3, TextView tvZoneValue4, TextView tvZoneValue5, TextView tvZoneValue6, TextView tvZoneValue7, TextView tvZoneValue8, TextView tvZoneValue9) {
        super(bindingComponent, root, localFieldCount);
        // These lookups need the root, which is why they follow the base call. Each casts to the
        // field's declared type, so a view with the same id but another class throws
        // ClassCastException here, and a missing id leaves the field null.
        this.btnDetail = (android.widget.Button) root.findViewById(com.dradanor.orunningplus.R.id.btn_detail);
        this.tvVeryLowPercent = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_very_low_percent);
        this.tvLowPercent = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_low_percent);
        this.tvModeratePercent = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_moderate_percent);
        this.tvHighPercent = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_high_percent);
        this.tvVeryHighPercent = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_very_high_percent);
        this.tvInvalidPercent = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_invalid_percent);
        // findViewById searches the whole tree under root, so the chart may sit at any depth
        // beneath it.
        this.pieChart = (com.github.mikephil.charting.charts.PieChart) root.findViewById(com.dradanor.orunningplus.R.id.pie_chart);
        this.rlHrDetailsTitle2 = (android.widget.RelativeLayout) root.findViewById(com.dradanor.orunningplus.R.id.rl_hr_details_title2);
        this.tvSelectedHeartRate = (android.widget.TextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_selected_heart_rate);
        this.tvSelectedTime = (android.widget.TextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_selected_time);
        this.tvMaxHeart = (android.widget.TextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_max_heart);
        this.tvMinHeart = (android.widget.TextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_min_heart);
        this.tvAvgHeart = (android.widget.TextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_avg_heart);
        // The remaining fields simply take the views passed in. Their order relative to the
        // findViewById group does not matter, because each field is set once and on its own.
        this.btnInfo = btnInfo;
        this.cardView = cardView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.timeSelectView = timeSelectView;
        this.tvHeader1 = tvHeader1;
        this.tvHeader2 = tvHeader2;
        this.tvHeader3 = tvHeader3;
        this.tvHeader4 = tvHeader4;
        this.tvHeader5 = tvHeader5;
        this.tvHeader6 = tvHeader6;
        this.tvHeader7 = tvHeader7;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvRangeBelow = tvRangeBelow;
        this.tvRangeSubtitle = tvRangeSubtitle;
        this.tvRangeTitle = tvRangeTitle;
        this.tvRangeZone1 = tvRangeZone1;
        this.tvRangeZone2 = tvRangeZone2;
        this.tvRangeZone3 = tvRangeZone3;
        this.tvRangeZone4 = tvRangeZone4;
        this.tvRangeZone5 = tvRangeZone5;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
        this.tvZoneValue1 = tvZoneValue1;
        this.tvZoneValue10 = tvZoneValue10;
        this.tvZoneValue11 = tvZoneValue11;
        this.tvZoneValue12 = tvZoneValue12;
        this.tvZoneValue13 = tvZoneValue13;
        this.tvZoneValue2 = tvZoneValue2;
        this.tvZoneValue3 = tvZoneValue3;
        this.tvZoneValue4 = tvZoneValue4;
        this.tvZoneValue5 = tvZoneValue5;
        this.tvZoneValue6 = tvZoneValue6;
        this.tvZoneValue7 = tvZoneValue7;
        this.tvZoneValue8 = tvZoneValue8;
        this.tvZoneValue9 = tvZoneValue9;
    }

    public static FragmentIxvaVioWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root; when false, root only provides
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_heart_details_week, root, attachToRoot);
    }

    public static FragmentIxvaVioWeekBinding bind(View view) {
        // The layout id lets DataBindingUtil choose the binding class for an already inflated
        // view, and the cast narrows the result to this type.
        return (FragmentIxvaVioWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_details_week);
    }
}
