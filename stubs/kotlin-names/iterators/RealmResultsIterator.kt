// Stands in for the Kotlin iterator over a sequence, moved by the shrinker into a one-word package
// (iterators.RealmResultsIterator): it reads the values of the source sequence in order.
package iterators

import sources.SourceSequence

class RealmResultsIterator(source: SourceSequence<*>) : Iterator<Any?> {
    private val values: Iterator<Any?> = source.iterator()

    override fun hasNext(): Boolean = values.hasNext()

    override fun next(): Any? = values.next()
}
