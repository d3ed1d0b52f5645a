package bodetail

import android.view.View
import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The blood-oxygen month page's arrows: index 0 asks for the previous month, 1 for the next, by
 * the "dateMod" event that the details screen handles (as the week page does).
 */
class IndexClickListener(private val fragment: BoDetailMonthFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(EventMessage("dateMod", if (index == 0) -1 else 1))
    }
}
