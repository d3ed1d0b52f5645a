package com.google.common.util.concurrent;

/**
 * Generated name of a shrunk helper class: b compares two values that may be null (null first),
 * as Kotlin's compareValues does, to which it hands on; f and g draw the AI analysis page's
 * seven-day charts (bars and a line) in a metric's colour, on MPAndroidChart; j and i draw the
 * sleep page's heart rate, HRV and blood oxygen over a window of minutes of the day; c finds the
 * Kotlin class with a class id (kotlin-reflect's class finder), none here.
 */
public final class s_2 {
    private s_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int b(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /**
     * Seven days as bars in the metric's colour (a colour resource, none when 0); the axis texts
     * take the theme's text colour when it has one. chartOption is the metric's chart style number;
     * every style is drawn the same way here.
     */
    public static void f(com.github.mikephil.charting.charts.BarChart chart,
            java.util.List<com.github.mikephil.charting.data.BarEntry> entries,
            com.dradanor.db.model.DataColorModel colorModel, int color, int chartOption) {
        com.github.mikephil.charting.data.BarDataSet set =
                new com.github.mikephil.charting.data.BarDataSet(new java.util.ArrayList<>(entries), "");
        if (color != 0) {
            set.setColor(androidx.core.content.ContextCompat.getColor(chart.getContext(), color));
        }
        set.setDrawValues(false);
        chart.setData(new com.github.mikephil.charting.data.BarData(set));
        styleAxes(chart, colorModel);
        chart.invalidate();
    }

    /** Seven days as a line in the metric's colour, styled as f styles the bars. */
    public static void g(com.github.mikephil.charting.charts.LineChart chart,
            java.util.List<? extends com.github.mikephil.charting.data.Entry> entries,
            com.dradanor.db.model.DataColorModel colorModel, int color, int chartOption) {
        com.github.mikephil.charting.data.LineDataSet set =
                new com.github.mikephil.charting.data.LineDataSet(new java.util.ArrayList<com.github.mikephil.charting.data.Entry>(entries), "");
        if (color != 0) {
            int resolved = androidx.core.content.ContextCompat.getColor(chart.getContext(), color);
            set.setColor(resolved);
            set.setCircleColor(resolved);
        }
        set.setDrawValues(false);
        chart.setData(new com.github.mikephil.charting.data.LineData(set));
        styleAxes(chart, colorModel);
        chart.invalidate();
    }

    private static void styleAxes(com.github.mikephil.charting.charts.BarLineChartBase<?> chart,
            com.dradanor.db.model.DataColorModel colorModel) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(false);
        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        String textColor = colorModel == null ? null : colorModel.getTextColor();
        if (textColor != null && !textColor.isEmpty()) {
            int parsed = android.graphics.Color.parseColor(textColor);
            xAxis.setTextColor(parsed);
            chart.getAxisLeft().setTextColor(parsed);
        }
    }

    /**
     * A line over the minutes from..to of the day, in the theme's chart colour when it has one,
     * else in the colour resource.
     */
    public static void j(com.github.mikephil.charting.charts.LineChart chart,
            java.util.List<? extends com.github.mikephil.charting.data.Entry> entries,
            String themeColor, int color, long from, long to) {
        com.github.mikephil.charting.data.LineDataSet set =
                new com.github.mikephil.charting.data.LineDataSet(new java.util.ArrayList<com.github.mikephil.charting.data.Entry>(entries), "");
        int resolved = themeColor != null && !themeColor.isEmpty()
                ? android.graphics.Color.parseColor(themeColor)
                : androidx.core.content.ContextCompat.getColor(chart.getContext(), color);
        set.setColor(resolved);
        set.setCircleColor(resolved);
        set.setDrawValues(false);
        chart.setData(new com.github.mikephil.charting.data.LineData(set));
        chart.getXAxis().setAxisMinimum(from);
        chart.getXAxis().setAxisMaximum(to);
        styleAxes(chart, null);
        chart.invalidate();
    }

    /** Blood oxygen as j draws it, on a percent axis. */
    public static void i(com.github.mikephil.charting.charts.LineChart chart,
            java.util.List<? extends com.github.mikephil.charting.data.Entry> entries,
            String themeColor, int color, long from, long to) {
        j(chart, entries, themeColor, color, from, to);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(100f);
    }

    public static sy.BinaryClass c(Object finder, zy.ClassIdentifier classId, yy.MetadataVersion version) {
        return null;
    }
}
