package model;

import setting.TwoValueSetting;

/** A watch-face answer: its status and type and, by type, the faces, the setting or the switches. */
public class DialData {
    public int status;
    public int type;
    public DialInfo dialInfo;
    public TwoValueSetting valueSetting;
    public SwitchSettings switchSettings;
}
