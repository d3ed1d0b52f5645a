package com.dradanor.orunningplus.utils

/** Text checks and splits, as Kotlin's text functions do them. */
object StringUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    fun containsText(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        contains(text, other, ignoreCase)

    @JvmStatic
    fun startsWith(text: CharSequence, prefix: CharSequence, ignoreCase: Boolean): Boolean =
        text.startsWith(prefix, ignoreCase)

    /** The parts between the delimiters; an empty delimiter splits before and after every char. */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    /** The text after the first delimiter, or the whole text when it holds none. */
    @JvmStatic
    fun substringAfter(text: String, delimiter: String): String = text.substringAfter(delimiter)

    /** Every oldValue replaced with newValue. */
    @JvmStatic
    fun replaceText(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
