// Stand-in for MPAndroidChart's Description under its generated name (y3.c_2): the same class.
package y3

typealias c_2 = com.github.mikephil.charting.components.Description
