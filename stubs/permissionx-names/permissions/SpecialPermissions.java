// Stands in for PermissionX's list of special permissions (com.permissionx.guolindev.dialog's
// allSpecialPermissions), moved by the shrinker into the one-word package permissions; hands on to the
// served library.
package permissions;

import com.permissionx.guolindev.dialog.PermissionMapKt;

import java.util.Set;

public final class SpecialPermissions {
    public static final Set<String> all = PermissionMapKt.getAllSpecialPermissions();

    private SpecialPermissions() {
    }
}
