package com.dradanor.orunningplus.function.main.sport

import android.content.Intent
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import res.StringRes

/**
 * What the sport history screen does with a row click: the row (kind 2) opens the record's
 * details, which take it from the sticky SPORT_GPS_DATE event as after a GPS sport; the icons ask
 * to remove the record from the history first.
 */
class SportRecordClickHandler(val fragment: SportFragment, val mode: Int) {

    fun onItemClick(sportModel: SportModel, position: Int, kind: Int) {
        when (kind) {
            2 -> {
                EventBus.getDefault().postSticky(EventMessage("SPORT_GPS_DATE", sportModel))
                fragment.startActivity(Intent(fragment.activity, SportDetailsActivity::class.java))
            }

            else -> {
                val dialog = fragment.getDialog(
                    fragment.getString(StringRes.reminder),
                    fragment.getString(R.string.delete_sport_record_tip)
                )
                dialog.setOnClickBottomListener(SportDialogListener(fragment, sportModel.id, position, dialog))
                dialog.show(fragment.parentFragmentManager, "deleteSport")
            }
        }
    }
}
