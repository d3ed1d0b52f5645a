// Stand-in for MPAndroidChart's XAxis under its generated name (y3.h): the same class.
package y3

typealias h = com.github.mikephil.charting.components.XAxis
