package bus

import org.greenrobot.eventbus.EventBus

/** The app's event bus (EventBus's default instance), under the names some screens use. */
object EventDispatcher {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun getInstance(): EventDispatcher = this

    /** Posts the event to every subscriber of its type. */
    fun dispatch(event: Any) {
        EventBus.getDefault().post(event)
    }
}
