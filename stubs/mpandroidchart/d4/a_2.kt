// Stand-in for MPAndroidChart's IBarDataSet under its generated name (d4.a_2): the same class.
package d4

typealias a_2 = com.github.mikephil.charting.interfaces.datasets.IBarDataSet
