package app.dispatch3;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * A callback that does its kind's work on its target: a BLE session's callback, and the answer to a
 * permission request (kind 10: the profile screen's storage permission before the photo picker; kind 20:
 * the watch settings' camera permission before the remote camera, its request code in the settings list).
 */
public class MultiTypeHandler implements RequestCallback {
    public final Object target;
    public final int kind;

    public MultiTypeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (kind == 10 && allGranted) {
            ((UserInfoActivity) target).getPickImageLauncher().launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        }
        if (kind == 20 && allGranted) {
            android.app.Activity activity = (android.app.Activity) target;
            activity.startActivity(new android.content.Intent(activity, com.dradanor.orunningplus.function.camera.CameraActivity.class).putExtra("isPhoneOPen", true));
        }
    }
}
