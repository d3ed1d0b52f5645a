// Stand-in for MPAndroidChart's YAxis under its generated name (y3.i): the same class.
package y3

typealias i = com.github.mikephil.charting.components.YAxis
