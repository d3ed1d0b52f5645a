package no;

import java.util.ArrayList;

/** The answer to a runtime-permission request: the permissions granted, those denied, and whether all were granted. */
public interface PermissionCallback {
    void onResult(ArrayList<String> permissionsGranted, ArrayList<String> permissionsDenied, boolean allGranted);
}
