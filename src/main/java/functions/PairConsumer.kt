package functions

/** Takes two values. */
interface PairConsumer {
    fun accept(t: Any, u: Any)
}
