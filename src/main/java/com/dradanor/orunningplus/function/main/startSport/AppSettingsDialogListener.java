/*
 * Handles the two buttons of a dialog on the sport model screen: cancel only closes the dialog,
 * while OK sends the user to the system details page for this app and then closes the dialog.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dradanor.orunningplus.view.CommonDialog;

public final class AppSettingsDialogListener implements CommonDialog.OnClickBottomListener {
    public final SportSelectModelActivity activity;
    public final CommonDialog dialog;

    public AppSettingsDialogListener(SportSelectModelActivity sportSelectModelActivity, CommonDialog commonDialog) {
        this.activity = sportSelectModelActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The application-details settings action opens the per-app page in the system settings
        // rather than any screen inside this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        SportSelectModelActivity sportSelectModelActivity = this.activity;
        // Uri.fromParts builds a package: URI from the running app's own package name, so the page
        // opened is always this app's.
        intent.setData(Uri.fromParts("package", sportSelectModelActivity.getPackageName(), null));
        sportSelectModelActivity.startActivity(intent);
        // The dialog is dismissed after the settings page is started, so it is already closed when
        // the user comes back.
        this.dialog.dismiss();
    }
}
