package listing

/** Read-only lists of one element, as Kotlin's listOf(element) makes them. */
object FileListing {

    @JvmStatic
    fun <T> of(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> singleItemList(element: T): List<T> = listOf(element)

    /** A list holding the one file. */
    @JvmStatic
    fun <T> fromFile(file: T): List<T> = listOf(file)
}
