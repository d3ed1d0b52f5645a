package functions

/** Maps two values to one. */
interface PairMapper {
    fun apply(t1: Any?, t2: Any?): Any?
}
