// Stands in for PermissionX's ForwardScope under the generated name qg.a_2: the scope a
// "go to settings" callback is given, handing on to the served ForwardScope.
package qg;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public class a_2 {
    public final ForwardScope scope;

    public a_2(ForwardScope scope) {
        this.scope = scope;
    }

    public void showForwardToSettingsDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        scope.showForwardToSettingsDialog(permissions, message, positiveText, negativeText);
    }
}
