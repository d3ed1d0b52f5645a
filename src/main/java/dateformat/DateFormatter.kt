package dateformat

/** Dates as text in a given pattern, under the name the profile screen uses. */
typealias DateFormatter = ai.DateFormatUtils
