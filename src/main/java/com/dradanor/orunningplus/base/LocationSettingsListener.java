/*
 * Dialog handler whose confirm button opens the system location-source settings screen; cancel
 * does nothing.
 */
package com.dradanor.orunningplus.base;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

public final class LocationSettingsListener implements CommonDialog.OnClickBottomListener {
    public final BaseActivity activity;

    public LocationSettingsListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onOkClick() {
        // The action string is the standard Android location settings action, started as a plain
        // activity with no result expected.
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        this.activity.startActivity(intent);
    }
}
