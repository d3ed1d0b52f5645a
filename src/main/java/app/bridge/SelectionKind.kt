package app.bridge

/**
 * What a today-quote picker sets: TIME the push time, LANG the quote language. SelectionCallbacks
 * names them Default and ByMinus.
 */
enum class SelectionKind {
    TIME,
    LANG;

    companion object {
        @JvmField
        val Default = TIME

        @JvmField
        val ByMinus = LANG
    }
}
