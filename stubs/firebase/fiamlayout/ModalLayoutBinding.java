// Stands in for Firebase In-App Messaging's binding of the modal layout: also the dialog view,
// which the user can swipe away.
package fiamlayout;

import android.view.View;
import android.view.ViewGroup;

public class ModalLayoutBinding extends BindingWrapper {
    public final View dialog;

    public ModalLayoutBinding(Config config, ViewGroup root, View dialog) {
        super(config, root);
        this.dialog = dialog;
    }

    /** The dialog view. */
    public View n() {
        return dialog;
    }
}
