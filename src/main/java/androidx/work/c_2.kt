package androidx.work

import com.dradanor.orunningplus.function.welcome.HeightFragment
import com.dradanor.orunningplus.function.welcome.WalkStrideFragment
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The unit wheel of the welcome pages (index 0 centimetres, 1 feet and inches). The choice is kept
 * as CURR_UNIT_HEIGHT, the page's values go back to the new unit's defaults, and UPDATE_UNIT_SET
 * rebuilds the pages' wheels. kind 3 is the height page, kind 5 the walking stride page.
 */
class c_2(
    private val host: Any,
    private val first: List<*>,
    private val second: List<*>,
    private val third: List<*>,
    private val fourth: List<*>,
    private val kind: Int
) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        SpUtils.save(index, "CURR_UNIT_HEIGHT")
        when (kind) {
            3 -> {
                // first: 120..220 cm, second: decimals, third: feet 3'..7', fourth: inches.
                val fragment = host as HeightFragment
                if (index == 0) {
                    fragment.defaultHeight = "170"
                    fragment.decimalSuffix = second[0].toString()
                } else {
                    fragment.defaultHeight = third[third.size - 1].toString()
                    fragment.decimalSuffix = fourth[0].toString()
                }
            }
            else -> {
                // first: 30..150 cm, second: decimals, third: feet, fourth: inches.
                val fragment = host as WalkStrideFragment
                if (index == 0) {
                    fragment.strideInteger = "60"
                    fragment.strideDecimal = second[0].toString()
                } else {
                    fragment.strideInteger = third[0].toString()
                    fragment.strideDecimal = fourth[0].toString()
                }
            }
        }
        EventBus.getDefault().post(EventMessage("UPDATE_UNIT_SET", null))
    }
}
