// Stand-in for the highlight guide library's controller under a second name that the app's code
// gives it: the same class as tooltip.HighlightGuide.
package guide

typealias HighlightGuide = tooltip.HighlightGuide
