/*
 * Handles the bottom buttons of a dialog on the Health Connect settings screen. Confirming writes
 * a user-info update and then opens Health Connect settings; cancelling only dismisses.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import androidx.health.connect.client.HealthConnectClient
import app.prefs.UserInfoWriteAction
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.view.CommonDialog
import data.RealmHolder

class OpenHealthSettingsListener(
    val dialog: CommonDialog,
    private val activity: HealthConnectSettingActivity
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        // find() returns null when no UserInfoModel is stored, and that value is passed to the
        // write action unchanged.
        val copyFromDb = RealmHolder.db.query(UserInfoModel::class).first().find()
        // writeBlocking completes the write before settings are opened.
        RealmHolder.db
            .writeBlocking(
                UserInfoWriteAction(
                    copyFromDb,
                    6
                )
            )
        activity.startActivity(Intent().apply {
            action = HealthConnectClient.getHealthConnectSettingsAction()
        })
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
