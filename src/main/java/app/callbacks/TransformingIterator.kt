package app.callbacks

/**
 * Reads the values of [sequence]'s source one by one and hands out each after the sequence's
 * transformer.
 */
class TransformingIterator(private val sequence: TransformingSequence) : Iterator<Any?> {
    private val source = sequence.source.iterator()

    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): Any? = sequence.transformer(source.next())
}
