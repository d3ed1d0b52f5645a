// Stand-in for the value-selected listener of MPAndroidChart under the name that the app's week
// blood-oxygen screen gives it: the same two callbacks as OnChartValueSelectedListener.
package com.github.mikephil.charting.listener;

public interface OnChartValueSelectListener extends OnChartValueSelectedListener {
}
