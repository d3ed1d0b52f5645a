/*
 * Handles a dialog that asks the user to connect Google Drive. Cancel only dismisses it. OK
 * dismisses it, builds the set of required scopes and checks the last signed-in account against
 * it. If there is no account or the scope is missing, the sign-in flow starts; otherwise the
 * presenter updates the view with that account.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.HashSet;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

public final class GoogleSignInDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final GoogleDirveActivity activity;

    public GoogleSignInDialogListener(CommonDialog commonDialog, GoogleDirveActivity googleDirveActivity) {
        this.dialog = commonDialog;
        this.activity = googleDirveActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        this.dialog.dismiss();
        GoogleDirveActivity googleDirveActivity = this.activity;
        googleDirveActivity.getClass();
        HashSet hashSet = new HashSet(1);
        // The required set holds a single scope, and the check below needs every scope in it.
        hashSet.add(new Scope(1, "https://www.googleapis.com/auth/drive.file"));
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(googleDirveActivity);
        // Sign in again unless the last account already granted the Drive scope
        if (account == null || !new HashSet(account.j).containsAll(hashSet)) {
            // Request code 0 is the code the activity's onActivityResult receives when the sign-in
            // screen returns.
            googleDirveActivity.startActivityForResult(googleDirveActivity.buildSignInClient().getSignInIntent(), 0);
            return;
        }
        GoogleDrivePresenter googleDrivePresenter = googleDirveActivity.presenter;
        if (googleDrivePresenter != null) {
            googleDrivePresenter.updateView(account);
        }
    }
}
