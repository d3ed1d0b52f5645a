// Stands in for the KeepFit watch SDK's phone information sent with the device auth request.
package keepfitutil;

import android.os.Build;

import java.util.UUID;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** An id of this phone, made from its build fingerprint. */
    public static String phoneId() {
        return UUID.nameUUIDFromBytes(String.valueOf(Build.FINGERPRINT).getBytes()).toString();
    }

    public static String phoneName() {
        return Build.MODEL;
    }
}
