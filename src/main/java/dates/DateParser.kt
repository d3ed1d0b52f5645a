package dates

/** DateUtils (parse: a text with a pattern, null when it does not match) under the name the sleep parser reads dates by. */
typealias DateParser = com.dradanor.orunningplus.utils.DateUtils
