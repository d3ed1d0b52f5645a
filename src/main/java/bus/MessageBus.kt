package bus

import org.greenrobot.eventbus.EventBus

/** The app's event bus (EventBus's default one). */
class MessageBus private constructor() {
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    companion object {
        private val instance = MessageBus()

        @JvmStatic
        fun getInstance(): MessageBus = instance
    }
}
