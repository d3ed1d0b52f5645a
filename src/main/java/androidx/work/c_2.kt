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
) : OnItemSelectedListener, com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener {
    /**
     * The plan reminder's time picker (kind 6): first holds the hours, second the minutes; the
     * labels are the columns' units, shown by the picker.
     */
    constructor(host: Any, first: List<*>, second: List<*>, firstLabel: String?, secondLabel: String?, kind: Int) :
        this(host, first, second, emptyList<Any>(), emptyList<Any>(), kind)

    /** Kind 6: the picked hour and minute become the plan's reminder time. */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: android.view.View?) {
        if (kind == 6) {
            SpUtils.putInt(first[options1].toString().toInt(), "reminder_time_plan_hour")
            SpUtils.putInt(second[options2].toString().toInt(), "reminder_time_plan_minute")
        }
    }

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
