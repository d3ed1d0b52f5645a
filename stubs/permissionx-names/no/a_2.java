// Stands in for PermissionX's ForwardToSettingsCallback under the generated name no.a_2 (a is
// onForwardToSettings), handing on to the served interface.
package no;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

public interface a_2 extends ForwardToSettingsCallback {
    default void a(qg.a_2 scope, ArrayList<String> deniedList) {
        onPermissionsDenied(scope, deniedList);
    }

    /** The permissions still denied, with the scope that can send the user to the settings. */
    default void onPermissionsDenied(qg.a_2 scope, ArrayList<?> deniedList) {
    }

    @Override
    default void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        a(new qg.a_2(scope), new ArrayList<>(deniedList));
    }
}
