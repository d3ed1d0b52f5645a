// Stand-in for MPAndroidChart's Highlight under its generated name (b4.Highlight): the same class.
package b4

typealias Highlight = com.github.mikephil.charting.highlight.Highlight
