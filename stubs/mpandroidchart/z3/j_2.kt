// Stand-in for MPAndroidChart's LineData under its generated name (z3.j_2): the same class.
package z3

typealias j_2 = com.github.mikephil.charting.data.LineData
