// Stands in for PermissionX's RequestCallback under the generated name no.b (f is onResult, with
// the lists first), handing on to the served interface.
package no;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public interface b extends RequestCallback {
    void f(ArrayList<String> grantedList, ArrayList<String> deniedList, boolean allGranted);

    @Override
    default void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        f(new ArrayList<>(grantedList), new ArrayList<>(deniedList), allGranted);
    }
}
