package app.bridge

/**
 * What a today-quote picker sets: Default the push time, ByMinus the quote language. The pickers
 * name them TIME and LANG.
 */
enum class SelectionKind {
    Default,
    ByMinus;

    companion object {
        @JvmField
        val TIME = Default

        @JvmField
        val LANG = ByMinus
    }
}
