/*
 * Adapts four kinds of source to Iterable, and kind picks the cast; any kind other than 0, 1 or 2
 * is treated as a SourceSequence.
 */
package app.callbacks

import iterators.RealmResultsIterator

import sources.SourceSequence

class IterableWrapper(val source: Any?, val kind: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> (source as TransformableSequence<*>).iterator()
        1 -> (source as Array<*>).iterator()
        // The supplier is invoked anew on each iterator() call.
        2 -> LazyIterator((source as () -> Iterator<Any?>).invoke())
        else -> RealmResultsIterator(source as SourceSequence<*>)
    }
}
