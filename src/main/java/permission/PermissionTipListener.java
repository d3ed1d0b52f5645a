package permission;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionX's forward-to-settings callback in the form the app's screens implement it: told the
 * permissions the user denied for good, to explain them or send the user to the settings.
 */
public interface PermissionTipListener extends ForwardToSettingsCallback {
    void showPermissionDeniedTip(ForwardScope scope, ArrayList<String> deniedList);

    @Override
    default void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        showPermissionDeniedTip(scope, new ArrayList<>(deniedList));
    }
}
