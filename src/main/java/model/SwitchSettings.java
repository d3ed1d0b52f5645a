package model;

/** Three switches and a value of a watch-face answer. */
public class SwitchSettings {
    public int value;
    public boolean enabled;
    public boolean secondEnabled;
    public boolean thirdEnabled;
}
