package no;

import java.util.ArrayList;

/** The answer to a runtime-permission request: the permissions granted, those denied, and whether all were granted. */
public interface PermissionCallback extends com.permissionx.guolindev.callback.RequestCallback {
    void onResult(ArrayList<String> permissionsGranted, ArrayList<String> permissionsDenied, boolean allGranted);

    /** PermissionX's form of the answer, handed on to the lists form. */
    @Override
    default void onResult(boolean allGranted, java.util.List<String> grantedList, java.util.List<String> deniedList) {
        onResult(new ArrayList<>(grantedList), new ArrayList<>(deniedList), allGranted);
    }
}
