// Stand-in for com.suke.widget.SwitchButton's OnCheckedChangeListener under its generated name
// (br.b): e is told the switch and its new state.
package br;

import com.suke.widget.SwitchButton;

public interface b {
    void e(SwitchButton view, boolean isChecked);
}
