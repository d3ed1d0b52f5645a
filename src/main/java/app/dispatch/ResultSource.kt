package app.dispatch

/** Produces the result that a task completes with (TaskDispatcher kind 1). */
fun interface ResultSource {
    fun fetch(): Any?
}
