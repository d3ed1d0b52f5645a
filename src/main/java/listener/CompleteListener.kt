package listener

/** Told when a piece of work has finished. */
fun interface CompleteListener {
    fun onComplete()
}
