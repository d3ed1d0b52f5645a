package app.ecg.listener

import android.widget.RadioGroup
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.ecg.CalibrationActivity

/**
 * The grade chosen in the calibration's grade dialog gives the reference blood pressure
 * (systolic/diastolic) of that band: 1 low (90/60), 2 normal (115/75), 3 high normal (130/85),
 * 4 high (150/95), 5 very high (170/105).
 */
class GradeCheckListener(private val activity: CalibrationActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val (sbp, dbp) = when (checkedId) {
            R.id.rbtn_grade1 -> 90 to 60
            R.id.rbtn_grade2 -> 115 to 75
            R.id.rbtn_grade3 -> 130 to 85
            R.id.rbtn_grade4 -> 150 to 95
            R.id.rbtn_grade5 -> 170 to 105
            else -> return
        }
        activity.sbp = sbp
        activity.dbp = dbp
    }
}
