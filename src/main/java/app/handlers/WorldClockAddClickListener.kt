package app.handlers

import android.util.Log
import android.view.View

import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity

import data.RealmHolder

/**
 * Handles the buttons of the world clock add screen. On confirm, stores the
 * selected clock if it is not saved yet and returns. On back, returns without changes.
 */
class WorldClockAddClickListener(
    val activity: WorldClockAddActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Mode 0 is the back button: it returns without storing anything.
        if (mode == 0) {
            activity.startTo(WorldClockActivity::class.java)
            activity.finish()
            return
        }

        val abbreviation = activity.clockList[activity.position].abbreviation
        // first().find() yields null when no stored clock has this abbreviation.
        activity.currentModel = RealmHolder.db.writeBlocking {
            query(WorldClockModel::class, "abbreviation == $0", abbreviation).first().find()
        }

        // A null currentModel compares unequal here, so the clock is copied only when none with
        // this abbreviation is stored. Confirming the same clock twice does not add a second row.
        if (activity.clockList[activity.position].abbreviation != activity.currentModel?.abbreviation) {
            RealmHolder.db.writeBlocking {
                copyToRealm(activity.clockList[activity.position])
            }
        }
        Log.d("TAG", "mBind.ivBack===: " + (activity.currentModel) + "++" + (activity.clockList[activity.position].name != activity.currentModel?.name) + "+" + activity.clockList[activity.position].name)
        activity.startTo(WorldClockActivity::class.java)
        activity.finish()
    }
}
