// Stand-in for MPAndroidChart's LineDataSet under its generated name (z3.k_2): the same class.
package z3

typealias k_2 = com.github.mikephil.charting.data.LineDataSet
