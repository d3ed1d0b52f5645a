package app.remind

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.ui.ViewClickListener
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.function.ecg.CalibrationActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.ConnectionStatus
import data.RealmHolder
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

/**
 * The confirm taps that mode picks:
 * 1 a reminder's on/off switch (state, reminders adapter, switch image, RemindModel): flips it,
 *   stores it and sends the watch its reminders;
 * 3 a text reminder's switch (the same with RemindTextModel), sending the watch its texts;
 * 2 the calibration dialog's OK (dialog, systolic field, diastolic field, CalibrationActivity):
 *   takes both values and calibrates as the dialog's confirm does (ViewClickListener 4).
 */
class ConfirmClickListener(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            1 -> {
                val state = first as Ref.BooleanRef
                state.element = !state.element
                (third as ImageView).setImageResource(
                    if (state.element) DrawableRes2.reminder_switch_selected else DrawableRes2.reminder_switch_default
                )
                val remind = fourth as RemindModel
                remind.setEnabled(state.element)
                RealmHolder.db.writeBlocking { copyToRealm(remind, UpdatePolicy.ALL) }
                val reminds = RealmHolder.db.query(RemindModel::class, "bleMac == \$0", remind.bleMac).find()
                ConnectionStatus.instance.deviceOperationView?.saveReminds(RealmHolder.db.copyFromRealm(reminds))
            }
            3 -> {
                val state = first as Ref.BooleanRef
                state.element = !state.element
                (third as ImageView).setImageResource(
                    if (state.element) DrawableRes.reminder_switch_selected else DrawableRes.reminder_switch_default
                )
                val remind = fourth as RemindTextModel
                remind.setOpen(state.element)
                RealmHolder.db.writeBlocking { copyToRealm(remind, UpdatePolicy.ALL) }
                BleDeviceManager.getInstance().sendReminderTexts()
            }
            2 -> {
                val sbp = (second as EditText).text.toString().trim()
                val dbp = (third as EditText).text.toString().trim()
                // Both values are needed; the dialog stays open until they are given.
                if (sbp.isEmpty() || dbp.isEmpty()) return
                val activity = fourth as CalibrationActivity
                activity.sbp = sbp.toInt()
                activity.dbp = dbp.toInt()
                ViewClickListener(4, first as AlertDialog, activity).onClick(v)
            }
        }
    }
}
