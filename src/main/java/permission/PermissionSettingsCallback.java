package permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionX's explain-reason callback in the form the app's screens implement it: told the
 * permissions that were denied, to explain why they are needed or send the user to the settings.
 */
public interface PermissionSettingsCallback extends ExplainReasonCallback {
    void onSettingsRequired(ExplainScope scope, ArrayList<String> deniedPermissions);

    @Override
    default void onExplainReason(ExplainScope scope, List<String> deniedList) {
        onSettingsRequired(scope, new ArrayList<>(deniedList));
    }
}
