package permissions;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionX's explain-reason callback in the form the connect screens implement it: told the
 * permissions that were denied.
 */
public interface PermissionDeniedListener extends ExplainReasonCallback {
    void onPermissionsDenied(ExplainScope scope, ArrayList<String> deniedList);

    @Override
    default void onExplainReason(ExplainScope scope, List<String> deniedList) {
        onPermissionsDenied(scope, new ArrayList<>(deniedList));
    }
}
