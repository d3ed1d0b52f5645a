package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.m0_2;
import kotlinx.coroutines.w0_2;

/**
 * Confirmation dialog for a Drive sync. Cancel only dismisses. OK dismisses and launches a
 * DriveSyncTask on the DriveSyncHelper.
 */
public final class DriveSyncDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        this.dialog.dismiss();
        Object companion = DriveSyncHelper.Companion;
        DriveSyncHelper helper = com.bumptech.glide.d.g();
        helper.getClass();
        w0_2 scope = w0_2.a;
        j00.e dispatcher = m0_2.a;
        // The task keeps no reference to the dialog, so dismissing it first leaves the task
        // unaffected.
        c0_2.t(scope, j00.d.a, null, new DriveSyncTask(helper, null), 2);
    }

    public DriveSyncDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }
}
