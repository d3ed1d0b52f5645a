package ranges

/** Bounds a value to a range (the theme card's alpha to 0..1). */
object IndexRanges {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
