// Stand-in for MPAndroidChart's DataSet under its generated name (z3.i): the same class.
package z3

typealias i = com.github.mikephil.charting.data.DataSet<*>
