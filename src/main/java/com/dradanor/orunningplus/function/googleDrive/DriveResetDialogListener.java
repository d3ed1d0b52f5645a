package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.m0_2;
import kotlinx.coroutines.w0_2;

/**
 * Confirmation dialog for a Drive reset. Cancel only dismisses. OK dismisses and then launches
 * ConnectionStatus on the DriveSyncHelper.
 */
public final class DriveResetDialogListener implements CommonDialog.OnClickBottomListener {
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
        // The launched work keeps no reference to the dialog, so dismissing it first does not
        // affect the work.
        c0_2.t(scope, j00.d.a, null, new ConnectionStatus(helper, null), 2);
    }

    public DriveResetDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }
}
