package permission;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionX's result callback in the form the app's screens implement it: the granted and the
 * denied permissions as lists, then whether all were granted. A screen overrides the form it uses.
 */
public interface PermissionCallback extends RequestCallback {
    default void onPermissionResult(ArrayList<String> granted, ArrayList<String> denied, boolean allGranted) {
    }

    default void onResult(ArrayList<String> granted, ArrayList<String> denied, boolean allGranted) {
    }

    @Override
    default void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        ArrayList<String> granted = new ArrayList<>(grantedList);
        ArrayList<String> denied = new ArrayList<>(deniedList);
        onPermissionResult(granted, denied, allGranted);
        onResult(granted, denied, allGranted);
    }
}
