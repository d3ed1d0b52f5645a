/*
 * On confirm, it closes the dialog, signs out of the sign-in client, runs write action 25 on the
 * presenter's realm and switches the screen back to the login layout. Cancel only closes the
 * dialog.
 */
package com.dradanor.orunningplus.function.googleDrive

import app.callbacks.ActionDispatcher as RealmWriteActions
import android.view.View
import com.dradanor.orunningplus.view.CommonDialog

class LogoutDialogListener(val dialog: CommonDialog, val activity: GoogleDirveActivity): CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        activity.buildSignInClient().signOut()
        // With no presenter, sign-out still happens, but no write or layout change follows.
        activity.presenter?.let { presenter ->
            presenter.realmHolder.db.writeBlocking(RealmWriteActions(25))
            val context = presenter.activity
            context.mBind.loggedInLayout.visibility = View.GONE
            context.mBind.loginLayout.visibility = View.VISIBLE
        }
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
