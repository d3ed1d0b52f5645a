/*
 * Dialog handler whose confirm button opens the system app-details settings screen for this app;
 * cancel does nothing.
 */
package com.dradanor.orunningplus.base;

import android.content.Intent;
import android.net.Uri;

import com.dradanor.orunningplus.AppHelper;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class AppDetailsSettingsListener implements CommonDialog.OnClickBottomListener {
    public final BaseActivity activity;

    public AppDetailsSettingsListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onOkClick() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        ColorUtils utils = DateUtils.colorUtils;
        // The data URI has the form package:<name>, with the name read through the shared
        // ColorUtils instance for the application context; the settings screen uses it to pick
        // which app to show.
        Uri uri = Uri.parse("package:".concat(utils.getPackageName2(AppHelper.getAppContext())));
        intent.setData(uri);
        this.activity.startActivity(intent);
    }
}
