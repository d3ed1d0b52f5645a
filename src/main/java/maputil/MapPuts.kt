package maputil

/** Puts two entries into a map in one call. */
object MapPuts {
    @JvmStatic
    fun putTwo(first: Any?, map: MutableMap<Any?, Any?>, firstKey: String, second: Any?, secondKey: String) {
        map[firstKey] = first
        map[secondKey] = second
    }
}
