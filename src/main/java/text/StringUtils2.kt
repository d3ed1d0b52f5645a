package text

/**
 * Text helpers: filling a placeholder or dropping a character, and the text of bytes the watch
 * sends (contact names and numbers, in UTF-16 little-endian).
 */
object StringUtils2 {

    /** Every occurrence of [target] in [text] replaced by [replacement]. */
    @JvmStatic
    fun replace(text: String, target: String, replacement: String): String = text.replace(target, replacement)

    /** The bytes read as UTF-16LE text, as the watch encodes contact names and numbers. */
    @JvmStatic
    fun decodeUnicode(bytes: ByteArray): String = String(bytes, Charsets.UTF_16LE)

    /** Whether [a] and [b] are the same text (both null counts as the same). */
    @JvmStatic
    fun equals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}
