/*
 * Binds layout_pie_layout, whose LinearLayout root holds an MPAndroidChart PieChart and a set of
 * text views. By name the text views are duration and percent pairs for awake, deep, light and
 * rem, three ThemeTextView fields and a total-sleep text. inflate creates the tree and attaches it
 * when asked, and bind looks up each child once by id into a final field. The chart is only
 * referenced here, never configured.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;
import com.github.mikephil.charting.charts.PieChart;

public final class LayoutPieLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView awakeDurationText;
    public final TextView awakePercentText;
    public final TextView deepDurationText;
    public final TextView deepPercentText;
    public final TextView lightDurationText;
    public final TextView lightPercentText;
    /**
     * These three fields spell out the fully qualified ThemeTextView name instead of importing it;
     * the type is the same either way.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView maxText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView minText;
    /**
     * PieChart comes from the MPAndroidChart library (com.github.mikephil.charting); this class
     * sets none of its data or styling.
     */
    public final PieChart pieChart;
    public final TextView remDurationText;
    public final TextView remPercentText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView remText;
    public final TextView totalSleepText;

    /**
     * Thirteen child parameters in alphabetical field order. The nine TextView ones can be swapped
     * without a compile error, so bind's argument order must match exactly.
     */
    private LayoutPieLayoutBinding(LinearLayout rootView, TextView awakeDurationText, TextView awakePercentText, TextView deepDurationText, TextView deepPercentText, TextView lightDurationText, TextView lightPercentText, com.dradanor.orunningplus.view.them.ThemeTextView maxText, com.dradanor.orunningplus.view.them.ThemeTextView minText, PieChart pieChart, TextView remDurationText, TextView remPercentText, com.dradanor.orunningplus.view.them.ThemeTextView remText, TextView totalSleepText) {
        this.rootView = rootView;
        this.awakeDurationText = awakeDurationText;
        this.awakePercentText = awakePercentText;
        this.deepDurationText = deepDurationText;
        this.deepPercentText = deepPercentText;
        this.lightDurationText = lightDurationText;
        this.lightPercentText = lightPercentText;
        this.maxText = maxText;
        this.minText = minText;
        this.pieChart = pieChart;
        this.remDurationText = remDurationText;
        this.remPercentText = remPercentText;
        this.remText = remText;
        this.totalSleepText = totalSleepText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Not attached during inflation, so the parent still shapes the root's layout params;
     * attachment happens only on request.
     */
    public static LayoutPieLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pie_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A pie_chart view of another class fails the PieChart cast with ClassCastException when bind
     * runs, and so does a root that is not a LinearLayout.
     */
    public static LayoutPieLayoutBinding bind(View rootView) {
        return new LayoutPieLayoutBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.awake_duration_text),
                (TextView) rootView.findViewById(R.id.awake_percent_text),
                (TextView) rootView.findViewById(R.id.deep_duration_text),
                (TextView) rootView.findViewById(R.id.deep_percent_text),
                (TextView) rootView.findViewById(R.id.light_duration_text),
                (TextView) rootView.findViewById(R.id.light_percent_text),
                (com.dradanor.orunningplus.view.them.ThemeTextView) rootView.findViewById(R.id.max_text),
                (com.dradanor.orunningplus.view.them.ThemeTextView) rootView.findViewById(R.id.min_text),
                (PieChart) rootView.findViewById(R.id.pie_chart),
                (TextView) rootView.findViewById(R.id.rem_duration_text),
                (TextView) rootView.findViewById(R.id.rem_percent_text),
                (com.dradanor.orunningplus.view.them.ThemeTextView) rootView.findViewById(R.id.rem_text),
                (TextView) rootView.findViewById(R.id.total_sleep_text));
    }
}
