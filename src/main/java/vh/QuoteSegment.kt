package vh

/** One day's quote as the watch receives it: the day's time stamp, the author and the text. */
class QuoteSegment {
    var time: Long = 0L
    var author: String? = null
    var text: String? = null
}
