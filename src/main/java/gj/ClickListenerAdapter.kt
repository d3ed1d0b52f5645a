package gj

import android.view.View
import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The blood-pressure month page's arrows: index 0 asks for the previous month, 1 for the next, by
 * the "dateMod" event that the details screen handles.
 */
class ClickListenerAdapter(private val fragment: BpDetailMonthFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(EventMessage("dateMod", if (index == 0) -1 else 1))
    }
}
