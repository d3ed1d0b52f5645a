package todaycallbacks

import android.content.Intent
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.utils.Logger
import event.EventMessage

/**
 * Opens the details of one card kind of the today detail page, as the other today pages do: kind 9
 * the ECG details, 12 the sport record bound on the page, 19 the PAI screen, any other kind
 * DetailsActivity with "TodayDataType". The day shown is posted as a "TodayDate" event.
 */
internal object CardDetails {
    fun open(fragment: TodaySpecificFragment, kind: Int) {
        Logger.log("today specific card $kind")
        when (kind) {
            9 -> fragment.startTo(EcgDetailsActivity::class.java)
            12 -> {
                val sport = fragment.currentModel
                if (sport != null) {
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", sport))
                    fragment.startTo(SportDetailsActivity::class.java)
                }
            }
            19 -> {
                fragment.startTo(PAIVitalityIndexActivity::class.java)
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate", fragment.selectedDate))
            }
            else -> {
                val intent = Intent(fragment.activity, DetailsActivity::class.java)
                intent.putExtra("TodayDataType", kind)
                fragment.startTo(intent)
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate", fragment.selectedDate))
            }
        }
    }
}
