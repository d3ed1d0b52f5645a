/*
 * Handles the two buttons of a CommonDialog. Cancel only closes the dialog. OK sends the user to
 * this app's details screen in system settings and then closes the dialog. The activity and dialog
 * are fixed at construction and shared by both handlers.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.view.CommonDialog;

public final class BackgroundLocationSettingsDialogListener implements CommonDialog.OnClickBottomListener {
    public final FragmentActivity activity;
    public final CommonDialog dialog;

    public BackgroundLocationSettingsDialogListener(FragmentActivity fragmentActivity, CommonDialog commonDialog) {
        this.activity = fragmentActivity;
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    // Opens the system settings page of this app.
    @Override
    public final void onOkClick() {
        FragmentActivity fragmentActivity = this.activity;
        CommonDialog commonDialog = this.dialog;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The URI has scheme package and the package name as its body, with no fragment, which
        // points the settings screen at this app.
        intent.setData(Uri.fromParts("package", fragmentActivity.getPackageName(), (String) null));
        fragmentActivity.startActivity(intent);
        commonDialog.dismiss();
    }
}
