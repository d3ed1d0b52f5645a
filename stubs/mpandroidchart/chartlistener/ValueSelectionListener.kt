// Stand-in for MPAndroidChart's OnChartValueSelectedListener under a name that the app's code
// gives it: the same interface.
package chartlistener

typealias ValueSelectionListener = com.github.mikephil.charting.listener.OnChartValueSelectedListener
