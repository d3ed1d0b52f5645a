package app.callbacks

/** A sequence of values that can be read, each time from the start, through [iterator]. */
interface TransformableSequence<out T> {
    operator fun iterator(): Iterator<T>
}
