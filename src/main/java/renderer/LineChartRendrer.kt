package renderer

/** The line renderer with the optional gradient fill, under the name that the AI analytics card uses. */
typealias LineChartRendrer = app.vallatia.LineGradientFillRenderer
