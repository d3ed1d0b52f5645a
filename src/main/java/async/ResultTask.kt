package async

/** Work done off the main thread ([compute]) whose result is then handed back on it ([deliver]). */
interface ResultTask {
    fun compute(): Any?

    fun deliver(result: Any?)
}
