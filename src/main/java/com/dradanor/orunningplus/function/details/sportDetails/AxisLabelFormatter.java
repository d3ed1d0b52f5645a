package com.dradanor.orunningplus.function.details.sportDetails;

import java.util.Locale;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Axis labels of the charts that pass only a kind. kind 5: the AI analysis day chart, whose x axis
 * runs over the minutes of the day (0 to 1439), labelled "HH:mm". Kind 9 (the blood oxygen day
 * chart) and kinds 11 to 14 (the today page's day charts): over the 10-minute slots of the day (0
 * to 144), labelled "HH:mm". Kind 15: the weight chart, over the records' indexes, labelled from
 * 1. Kind 17: the temperature day chart, over the hours (0 to 24), labelled "HH:00". Other kinds
 * show the whole value.
 */
public final class AxisLabelFormatter extends ValueFormatter {
    public final int kind;

    public AxisLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        switch (kind) {
            case 5: {
                int minutes = (int) value;
                return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
            }
            case 9:
            case 11:
            case 12:
            case 13:
            case 14: {
                int minutes = (int) value * 10;
                return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
            }
            case 15:
                return String.valueOf((int) value + 1);
            case 17:
                return String.format(Locale.US, "%02d:00", (int) value);
            default:
                return String.valueOf((int) value);
        }
    }
}
