// Stand-in for MPAndroidChart's Highlight under its generated name (b4.c_2): the same class.
package b4

typealias c_2 = com.github.mikephil.charting.highlight.Highlight
