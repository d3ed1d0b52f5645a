// Stand-in for com.suke.widget.SwitchButton's OnCheckedChangeListener under a name that the
// app's code gives it (its implementers take the change as onCheckedChanged or onSwitchToggled).
package toggle;

import com.suke.widget.SwitchButton;

public interface SwitchChangeListener extends br.b {
    default void onCheckedChanged(SwitchButton view, boolean isChecked) {
    }

    default void onSwitchToggled(SwitchButton view, boolean isOn) {
    }

    @Override
    default void e(SwitchButton view, boolean isChecked) {
        onCheckedChanged(view, isChecked);
        onSwitchToggled(view, isChecked);
    }
}
