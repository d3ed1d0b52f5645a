package strings

/** A regular expression under the name the watch callbacks use; replace takes the replacement first. */
class RegexPattern(pattern: String) {
    private val regex = Regex(pattern)

    /** Every match in [input] replaced by [replacement] ($1 for a group). */
    fun replace(replacement: String, input: String): String = regex.replace(input, replacement)
}
