// Stand-in for MPAndroidChart's PieData under its generated name (z3.l_2): the same class.
package z3

typealias l_2 = com.github.mikephil.charting.data.PieData
