package eventbus

/** One event source of each type, shared by the screens that send and receive its events. */
class EventRegistry private constructor() {
    private val sources = HashMap<Class<*>, Any>()

    /** The source of that type, made on first use. */
    @Synchronized
    fun <T : Any> get(type: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return sources.getOrPut(type) { type.getDeclaredConstructor().newInstance() } as T
    }

    companion object {
        private val instance = EventRegistry()

        @JvmStatic
        fun getInstance(): EventRegistry = instance
    }
}
