package permissions;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionX's result callback in the form the connect screens implement it: the granted and the
 * denied permissions, then whether all were granted.
 */
public interface PermissionCallback extends RequestCallback {
    void onPermissionsResult(ArrayList<String> grantedList, ArrayList<String> deniedList, boolean allGranted);

    @Override
    default void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        onPermissionsResult(new ArrayList<>(grantedList), new ArrayList<>(deniedList), allGranted);
    }
}
