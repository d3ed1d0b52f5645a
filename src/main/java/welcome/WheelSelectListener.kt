package welcome

import com.dradanor.orunningplus.function.welcome.WalkStrideFragment
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener

/**
 * The walking stride page's wheels. kind 0 is the whole-number wheel (strideInteger), kind 1 the
 * decimal or inch wheel (strideDecimal). The entry is read from the list of the unit in use:
 * CURR_UNIT_HEIGHT 0 for centimetres (metricItems), otherwise feet and inches (imperialItems).
 */
class WheelSelectListener(
    private val fragment: WalkStrideFragment,
    private val metricItems: List<Any>,
    private val imperialItems: List<Any>,
    private val kind: Int
) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        val items = if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) metricItems else imperialItems
        if (index !in items.indices) {
            return
        }
        when (kind) {
            0 -> fragment.strideInteger = items[index].toString()
            else -> fragment.strideDecimal = items[index].toString()
        }
    }
}
