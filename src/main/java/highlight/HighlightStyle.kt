package highlight

/** The guide tip's position callback under the name app.callback.TaskRunnable gives it. */
typealias HighlightStyle = app.dispatch4.ChartLabelLayout
