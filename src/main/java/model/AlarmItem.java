package model;

/** One alarm read from the watch; repeat holds one '0'/'1' a weekday. */
public class AlarmItem {
    public int hour;
    public int minute;
    public String repeat;
    public int type;
    public boolean enabled;
}
