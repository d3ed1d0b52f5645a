package guidestep

/** The guide's "next" message (64) under the name app.callback.TaskRunnable gives it. */
typealias GuideStepHolder = app.guide.listener.TipRunnable

/** The guide's tip message (67) under the name app.callback.TaskRunnable gives it. */
typealias GuideTipHolder = app.guidetip.GuideTipHolder
