package cropwheel

/** Told when a scroll starts, each step of it, and when it ends. */
interface ScrollingListener {
    fun onScrollStart()

    fun onScroll(deltaX: Float)

    fun onScrollEnd()
}
