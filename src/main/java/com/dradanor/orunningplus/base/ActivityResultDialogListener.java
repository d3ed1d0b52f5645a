/*
 * Dialog button handler: cancel clears the shared DateUtils.requestPending flag, and confirm
 * launches the prepared PermissionIntents.requestIntent for a result.
 */
package com.dradanor.orunningplus.base;

import android.content.Intent;

import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import intents.PermissionIntents;

public final class ActivityResultDialogListener implements CommonDialog.OnClickBottomListener {
    public final BaseActivity activity;

    public ActivityResultDialogListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onCancelClick() {
        // Only the flag is reset here; nothing is launched and the dialog is not dismissed by this
        // handler.
        DateUtils.requestPending = false;
    }

    @Override
    public final void onOkClick() {
        Intent intent = PermissionIntents.requestIntent;
        // Result is delivered to onActivityResult with request code 111
        this.activity.startActivityForResult(intent, 111);
    }
}
