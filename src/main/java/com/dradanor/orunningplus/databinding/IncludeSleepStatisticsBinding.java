/*
 * Gives typed access to the views of a layout rooted in a LinearLayout: a PieChart, three
 * ThemeTextView labels and nine plain text views. inflate builds the tree unattached, adds it to
 * parent only when asked, and passes it to bind. bind finds each view by id and hands them to the
 * private constructor in declaration order. The fields are final and public, so callers read them
 * directly.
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

public final class IncludeSleepStatisticsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PieChart pieChart;
    /**
     * The label fields use the app's ThemeTextView type, written out with its full package name.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvDeepLabel;
    public final TextView tvDeepPercent;
    public final TextView tvDeepTime;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvLightLabel;
    public final TextView tvLightPercent;
    public final TextView tvLightTime;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvRemLabel;
    public final TextView tvRemPercent;
    public final TextView tvRemTime;
    public final TextView tvSoberPercent;
    public final TextView tvSoberTime;
    public final TextView tvTotalTime;

    /**
     * Private, so instances come from bind alone; the arguments follow the field order.
     */
    private IncludeSleepStatisticsBinding(LinearLayout rootView, PieChart pieChart, com.dradanor.orunningplus.view.them.ThemeTextView tvDeepLabel, TextView tvDeepPercent, TextView tvDeepTime, com.dradanor.orunningplus.view.them.ThemeTextView tvLightLabel, TextView tvLightPercent, TextView tvLightTime, com.dradanor.orunningplus.view.them.ThemeTextView tvRemLabel, TextView tvRemPercent, TextView tvRemTime, TextView tvSoberPercent, TextView tvSoberTime, TextView tvTotalTime) {
        this.rootView = rootView;
        this.pieChart = pieChart;
        this.tvDeepLabel = tvDeepLabel;
        this.tvDeepPercent = tvDeepPercent;
        this.tvDeepTime = tvDeepTime;
        this.tvLightLabel = tvLightLabel;
        this.tvLightPercent = tvLightPercent;
        this.tvLightTime = tvLightTime;
        this.tvRemLabel = tvRemLabel;
        this.tvRemPercent = tvRemPercent;
        this.tvRemTime = tvRemTime;
        this.tvSoberPercent = tvSoberPercent;
        this.tvSoberTime = tvSoberTime;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeSleepStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the call returns the inflated root; the optional addView
        // then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_sleep_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeSleepStatisticsBinding bind(View rootView) {
        // Each lookup returns null when its id is missing, leaving that field null; the casts
        // throw only if a found view has a different type.
        return new IncludeSleepStatisticsBinding((LinearLayout) rootView,
                (PieChart) rootView.findViewById(R.id.pie_chart),
                (com.dradanor.orunningplus.view.them.ThemeTextView) rootView.findViewById(R.id.tv_deep_label),
                (TextView) rootView.findViewById(R.id.tv_deep_percent),
                (TextView) rootView.findViewById(R.id.tv_deep_time),
                (com.dradanor.orunningplus.view.them.ThemeTextView) rootView.findViewById(R.id.tv_light_label),
                (TextView) rootView.findViewById(R.id.tv_light_percent),
                (TextView) rootView.findViewById(R.id.tv_light_time),
                (com.dradanor.orunningplus.view.them.ThemeTextView) rootView.findViewById(R.id.tv_rem_label),
                (TextView) rootView.findViewById(R.id.tv_rem_percent),
                (TextView) rootView.findViewById(R.id.tv_rem_time),
                (TextView) rootView.findViewById(R.id.tv_sober_percent),
                (TextView) rootView.findViewById(R.id.tv_sober_time),
                (TextView) rootView.findViewById(R.id.tv_total_time));
    }
}
