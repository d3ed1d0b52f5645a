// Stand-in for MPAndroidChart's PieData under its generated name (z3.g), the type that the app declares its pie data as: the same class.
package z3

typealias g = com.github.mikephil.charting.data.PieData
