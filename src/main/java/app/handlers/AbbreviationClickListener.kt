/*
 * Handles a click on the world-clock abbreviation screen according to mode. Mode 0 returns to
 * WorldClockActivity without saving. Every other mode first passes an AbbreviationSaveHandler to
 * RealmHolder.db.K, then posts a WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH event through the default
 * EventBus. Every branch starts WorldClockActivity before finishing the current activity.
 */
package app.handlers

import android.view.View
import com.dradanor.orunningplus.function.worldClock.WorldClockAbbreviationActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import data.RealmHolder
import event.EventMessage

class AbbreviationClickListener(
    private val activity: WorldClockAbbreviationActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.startTo(WorldClockActivity::class.java)
                activity.finish()
            }

            1 -> {
                // Listener mode 1 uses handler mode 2, which falls to the handler's else branch
                // and takes the typed text from etAbbreviation.
                RealmHolder.db
                    .K(AbbreviationSaveHandler(activity, 2))
                val defaultPublisher = org.greenrobot.eventbus.EventBus.getDefault()
                val eventMessage = EventMessage()
                eventMessage.action = "WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH"
                defaultPublisher.post(eventMessage)
                activity.startTo(WorldClockActivity::class.java)
                activity.finish()
            }

            else -> {
                // Any other listener mode uses handler mode 1, which takes the abbreviation from
                // activity.models instead of the typed text.
                RealmHolder.db
                    .K(AbbreviationSaveHandler(activity, 1))
                val defaultPublisher2 = org.greenrobot.eventbus.EventBus.getDefault()
                val eventMessage2 = EventMessage()
                eventMessage2.action = "WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH"
                defaultPublisher2.post(eventMessage2)
                activity.startTo(WorldClockActivity::class.java)
                activity.finish()
            }
        }
    }
}
