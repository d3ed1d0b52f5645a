package welcome

import com.dradanor.orunningplus.function.welcome.HeightFragment
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener

/**
 * The height page's wheels. kind 0 is the whole-number wheel (defaultHeight), kind 1 the decimal
 * or inch wheel (decimalSuffix). The entry is read from the list of the unit in use:
 * CURR_UNIT_HEIGHT 0 for centimetres (metricItems), otherwise feet and inches (imperialItems).
 */
class WheelItemListener(
    private val fragment: HeightFragment,
    private val metricItems: List<String>,
    private val imperialItems: List<String>,
    private val kind: Int
) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        val items = if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) metricItems else imperialItems
        if (index !in items.indices) {
            return
        }
        when (kind) {
            0 -> fragment.defaultHeight = items[index]
            else -> fragment.decimalSuffix = items[index]
        }
    }
}
