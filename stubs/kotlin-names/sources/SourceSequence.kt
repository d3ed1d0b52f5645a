// Stands in for a Kotlin sequence type moved by the shrinker into a one-word package: a sequence
// whose values are read again from the start on each iterator() call.
package sources

interface SourceSequence<out T> : Sequence<T>
