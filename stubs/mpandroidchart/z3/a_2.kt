// Stand-in for MPAndroidChart's BarData under its generated name (z3.a_2): the same class.
package z3

typealias a_2 = com.github.mikephil.charting.data.BarData
