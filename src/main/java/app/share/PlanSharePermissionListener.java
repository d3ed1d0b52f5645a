/*
 * Permission callback for the plan share screen. It logs the overall result and stores it in
 * AppUtils.cameraGranted for other code to read. When every requested permission was granted, it
 * launches the activity's picker limited to images. The granted and denied lists are not
 * consulted.
 */
package app.share;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradanor.orunningplus.function.plan.share.PlanShareActivity;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.LogTags;

import java.util.ArrayList;

import debug.DebugLog;
import permission.PermissionCallback;

public final class PlanSharePermissionListener implements PermissionCallback {
    public final PlanShareActivity activity;

    public PlanSharePermissionListener(PlanShareActivity planShareActivity) {
        this.activity = planShareActivity;
    }

    @Override
    public final void onPermissionResult(ArrayList granted, ArrayList denied, boolean allGranted) {
        String str = LogTags.TAG;
        DebugLog.logFlag("allGrantedCAMERA:", allGranted);
        // The flag is written on every result, so a denial resets it to false.
        AppUtils.cameraGranted = allGranted;
        // Open the image picker once the permission has been granted.
        if (allGranted) {
            this.activity.pickImageLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
    }
}
