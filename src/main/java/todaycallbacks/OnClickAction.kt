package todaycallbacks

import android.view.View
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.utils.Logger
import kotlin.jvm.internal.Ref

/**
 * A detail entry of the today detail page (index 0 to 14 in view order). Each entry has its own
 * boolean cell, flipped on every click: whether the entry is open.
 */
class OnClickAction(private val opened: Ref.BooleanRef, private val fragment: TodaySpecificFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        opened.element = !opened.element
        Logger.log("today specific detail $index open=${opened.element}")
    }
}
