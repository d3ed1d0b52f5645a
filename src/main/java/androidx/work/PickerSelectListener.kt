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
class PickerSelectListener(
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

    /**
     * The weight picker (kind 7): first holds the whole kilograms, second the same in the unit's
     * own numbers (pounds or stone), third the decimals; the screen is the weight add screen.
     */
    constructor(title: String, first: List<*>, third: List<*>, host: Any, second: List<*>) :
        this(host, first, second, third, emptyList<Any>(), 7)

    /** Kind 6: the picked hour and minute become the plan's reminder time. Kind 7: the picked
     *  weight, in the screen's unit, becomes its weight in kilograms. */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: android.view.View?) {
        if (kind == 7) {
            val screen = host as com.dradanor.orunningplus.function.weight.WeightAddActivity
            val whole = (if (screen.weightUnit == 0) first else second).getOrNull(options1) ?: return
            val value = "$whole${third.getOrNull(options2) ?: ""}".toFloatOrNull() ?: return
            screen.weight = when (screen.weightUnit) {
                0 -> value
                2 -> value / 0.15747312f
                else -> value * 0.45359236f
            }
            screen.showWeight()
        }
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
