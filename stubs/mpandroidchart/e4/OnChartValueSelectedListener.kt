// Stand-in for MPAndroidChart's OnChartValueSelectedListener under its generated name (e4.OnChartValueSelectedListener): the same class.
package e4

typealias OnChartValueSelectedListener = com.github.mikephil.charting.listener.OnChartValueSelectedListener
