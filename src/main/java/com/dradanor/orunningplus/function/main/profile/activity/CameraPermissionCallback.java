/*
 * Receives the outcome of a camera permission request for LimitUserInfoActivity. It logs the
 * outcome and keeps it in the shared static DateUtils.cameraGranted for other code to read. Only
 * when every permission was granted does it launch the activity's picker, limited to images.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradanor.orunningplus.utils.DateUtils;

import java.util.ArrayList;

import debug.DebugLog;
import permission.PermissionCallback;

public final class CameraPermissionCallback implements PermissionCallback {

    @Override // permission.PermissionCallback
    public final void onResult(ArrayList arrayList, ArrayList arrayList2, boolean allGranted) {
        DebugLog.log("allGrantedCAMERA:", allGranted);
        DateUtils.cameraGranted = allGranted;
        if (allGranted) {
            this.activity.pickImageLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
    }

    public final LimitUserInfoActivity activity;

    public CameraPermissionCallback(LimitUserInfoActivity activity) {
        this.activity = activity;
    }
}
