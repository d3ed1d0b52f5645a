/*
 * Handles three events on the Drive settings screen. The switch writes a new sync record with its
 * state. A failed task swaps the logged-in layout for the login layout. A picker choice is saved
 * through the presenter's realm and then shown as the interval label.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.view.View
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import com.suke.widget.SwitchButton
import listener.OnSwitchCheckedListener
import logging.LogHelper
import com.google.android.gms.tasks.OnFailureListener

class DriveSettingsCallback(val activity: GoogleDirveActivity) :
    OnSwitchCheckedListener, OnFailureListener, OnOptionsSelectListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        activity.presenter?.let {
            it.realmHolder.db.writeBlocking(NotificationSwitchWriter(isChecked, 0))
        }
    }

    override fun onFailure(t: Exception) {
        activity.mBind.loggedInLayout.visibility = View.GONE
        activity.mBind.loginLayout.visibility = View.VISIBLE
    }

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        LogHelper.appendAndLog(
            options3,
            "onOptionsSelect: $options1 = options1,options2 = $options2,options3 = "
        )
        // With no presenter, the choice is neither saved nor shown.
        val presenter = activity.presenter ?: return
        val timingList = presenter.timingList
        // The write runs before the list lookup, so it still happens when the label falls back to
        // the first entry.
        val timing = try {
            presenter.realmHolder.db.writeBlocking(RealmBlockAction(options1, 0))
            timingList[options1]
        } catch (e: ArrayIndexOutOfBoundsException) {
            timingList[0]
        }
        val context = presenter.activity
        context.mBind.tvRegularSyncInterval.text = timing
    }
}
