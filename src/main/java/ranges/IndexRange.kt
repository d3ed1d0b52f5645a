package ranges

/** A run of list positions a change touched: the first position and how many follow. */
data class IndexRange(val startIndex: Int, val length: Int)
