// Stand-in for com.suke.widget.SwitchButton's OnCheckedChangeListener under a name that the
// app's code gives it (its implementers take the change as onCheckedChanged or onSwitchChanged).
package br;

import com.suke.widget.SwitchButton;

public interface SwitchChangeListener extends b {
    default void onCheckedChanged(SwitchButton view, boolean isChecked) {
    }

    default void onSwitchChanged(SwitchButton view, boolean isChecked) {
    }

    @Override
    default void e(SwitchButton view, boolean isChecked) {
        onCheckedChanged(view, isChecked);
        onSwitchChanged(view, isChecked);
    }
}
