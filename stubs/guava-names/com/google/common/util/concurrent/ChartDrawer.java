package com.google.common.util.concurrent;

/**
 * The app's chart helper, which the shrinker left under Guava's package: drawWeekBars and
 * drawWeekLine draw the AI analysis page's seven-day charts (bars and a line) in a metric's colour,
 * on MPAndroidChart; drawMinutesLine and drawBloodOxygenLine draw the sleep page's heart rate, HRV
 * and blood oxygen over a window of minutes of the day.
 */
public final class ChartDrawer {
    private ChartDrawer() {
    }

    /**
     * Seven days as bars in the metric's colour (a colour resource, none when 0); the axis texts
     * take the theme's text colour when it has one. chartOption is the metric's chart style number;
     * every style is drawn the same way here.
     */
    public static void drawWeekBars(com.github.mikephil.charting.charts.BarChart chart,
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

    /** Seven days as a line in the metric's colour, styled as drawWeekBars styles the bars. */
    public static void drawWeekLine(com.github.mikephil.charting.charts.LineChart chart,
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
    public static void drawMinutesLine(com.github.mikephil.charting.charts.LineChart chart,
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

    /** Blood oxygen as drawMinutesLine draws it, on a percent axis. */
    public static void drawBloodOxygenLine(com.github.mikephil.charting.charts.LineChart chart,
            java.util.List<? extends com.github.mikephil.charting.data.Entry> entries,
            String themeColor, int color, long from, long to) {
        drawMinutesLine(chart, entries, themeColor, color, from, to);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(100f);
    }
}
