package com.dradanor.orunningplus.function.details.oslSleepDetails.month;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * X-axis labels of the day, week and month bar charts: the bar at index i is labelled labels[i],
 * and a position outside the labels gets no text. kind names the chart it serves.
 */
public final class AxisLabelFormatter extends ValueFormatter {
    public final int kind;
    private final String[] labels;

    public AxisLabelFormatter(int kind, String[] labels) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        if (index < 0 || index >= labels.length || labels[index] == null) {
            return "";
        }
        return labels[index];
    }
}
