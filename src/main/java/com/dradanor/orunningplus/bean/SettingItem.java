package com.dradanor.orunningplus.bean;

/**
 * One row of a settings or notification list: icon, label, whether the row shows a switch and
 * the switch's state, and what a click on the row does (a String command such as "FIND_DEVICE",
 * a function to run, or null for nothing).
 */
public class SettingItem {
    private final int recuseId;
    private final String itemText;
    private final boolean showSwitch;
    private final boolean enable;
    private final Object function;

    public SettingItem(int recuseId, String itemText, boolean showSwitch, boolean enable, Object function) {
        this.recuseId = recuseId;
        this.itemText = itemText;
        this.showSwitch = showSwitch;
        this.enable = enable;
        this.function = function;
    }

    public SettingItem(int recuseId, String itemText, boolean showSwitch, Object function) {
        this(recuseId, itemText, showSwitch, false, function);
    }

    public int getRecuseId() {
        return recuseId;
    }

    public String getItemText() {
        return itemText;
    }

    public boolean isShowSwitch() {
        return showSwitch;
    }

    public boolean isEnable() {
        return enable;
    }

    public Object getFunction() {
        return function;
    }
}
