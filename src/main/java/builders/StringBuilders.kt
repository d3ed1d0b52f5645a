package builders

/** A StringBuilder started with the parts given, each appended in turn (as log lines are built). */
object StringBuilders {
    @JvmStatic
    fun start(vararg parts: Any?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(part)
        }
        return builder
    }
}
