package com.dradanor.orunningplus.function.details.sportDetails;

import java.util.Locale;

import a4.e;

import y3.a_2;

/**
 * Axis labels of the charts that pass only a kind. kind 5: the AI analysis day chart, whose x axis
 * runs over the minutes of the day (0 to 1439), labelled "HH:mm". Other kinds show the whole value.
 */
public final class AxisLabelFormatter extends e {
    public final int kind;

    public AxisLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getAxisLabel(float value, a_2 axis) {
        switch (kind) {
            case 5: {
                int minutes = (int) value;
                return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
            }
            default:
                return String.valueOf((int) value);
        }
    }
}
