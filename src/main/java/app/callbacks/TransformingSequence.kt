/*
 * Holds a source and a transformer, and each iterator() call builds a fresh TransformingIterator
 * over this sequence.
 */
package app.callbacks

class TransformingSequence(
    val source: TransformableSequence<Any?>,
    val transformer: (Any?) -> Any?,
) : TransformableSequence<Any?> {
    override fun iterator(): Iterator<Any?> = TransformingIterator(this)
}
