// Stand-in for MPAndroidChart's Highlight under a name that the app's code gives it: the same
// class.
package chartmark

typealias SelectionMark = com.github.mikephil.charting.highlight.Highlight
