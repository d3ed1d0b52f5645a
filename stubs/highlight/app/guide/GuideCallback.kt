// Stand-in for the margin info of the highlight guide library under a second name that the app's
// code gives it: the same class as guide.GuideCallback.
package app.guide

typealias GuideCallback = guide.GuideCallback
