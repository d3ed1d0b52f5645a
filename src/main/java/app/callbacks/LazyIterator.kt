package app.callbacks

/** The iterator that IterableWrapper's factory made for one request, handed on as it is. */
class LazyIterator(private val source: Iterator<Any?>) : Iterator<Any?> {
    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): Any? = source.next()
}
