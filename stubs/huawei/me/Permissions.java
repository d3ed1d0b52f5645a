// Stands in for HMS Location's permission helper (shrunk into me.Permissions): whether the app holds
// a permission, as Android's ContextCompat answers.
package me;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

public final class Permissions {
    private Permissions() {
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
