// Stand-in for com.suke.widget.SwitchButton's OnCheckedChangeListener under a name that the
// app's code gives it.
package switches;

import com.suke.widget.SwitchButton;

public interface SwitchChangeListener extends br.b {
    void onSwitchChanged(SwitchButton button, boolean isChecked);

    @Override
    default void e(SwitchButton view, boolean isChecked) {
        onSwitchChanged(view, isChecked);
    }
}
