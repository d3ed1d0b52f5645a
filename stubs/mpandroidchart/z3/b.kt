// Stand-in for MPAndroidChart's BarDataSet under its generated name (z3.b): the same class.
package z3

typealias b = com.github.mikephil.charting.data.BarDataSet
