package actions

/** A piece of work run when asked. */
interface Action {
    fun run()
}
