// Stand-in for com.suke.widget.SwitchButton's OnCheckedChangeListener under a name that the
// app's code gives it.
package listener;

import com.suke.widget.SwitchButton;

public interface OnSwitchCheckedListener extends br.b {
    void onCheckedChanged(SwitchButton view, boolean isChecked);

    @Override
    default void e(SwitchButton view, boolean isChecked) {
        onCheckedChanged(view, isChecked);
    }
}
