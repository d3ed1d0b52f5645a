// Stand-in for MPAndroidChart's LimitLine under its generated name (y3.g): the same class.
package y3

typealias g = com.github.mikephil.charting.components.LimitLine
