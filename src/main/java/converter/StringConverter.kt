package converter

/** A stored text field read out of a database object as a plain string (null stays null). */
object StringConverter {
    @JvmStatic
    fun convert(value: String?): String? = value?.let { String(it.toCharArray()) }
}
