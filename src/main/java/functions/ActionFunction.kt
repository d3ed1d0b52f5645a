package functions

/** A function that takes one action and gives back what runs it (a scheduled worker). */
interface ActionFunction {
    fun call(action: Any?): Any?
}
