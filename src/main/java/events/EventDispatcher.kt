package events

import org.greenrobot.eventbus.EventBus

/** The app's event bus under the name some callbacks send events by. */
class EventDispatcher private constructor() {
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    fun dispatch(event: Any) = post(event)

    companion object {
        private val instance = EventDispatcher()

        @JvmStatic
        fun getInstance(): EventDispatcher = instance
    }
}
