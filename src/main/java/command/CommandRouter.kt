package command

/** Hands each packet of the watch's main command 1 to the handlers registered for it. */
class CommandRouter {
    val handlers = ArrayList<(ByteArray) -> Unit>()

    fun route(data: ByteArray) {
        for (handler in handlers.toList()) {
            handler(data)
        }
    }

    companion object {
        private var instance: CommandRouter? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): CommandRouter {
            return instance ?: CommandRouter().also { instance = it }
        }
    }
}
