package model;

/** One text reminder read from the watch: its time, weekdays, kind, switch and text. */
public class ReminderTextItem {
    public int hour;
    public int minute;
    public String repeat;
    public int type;
    public boolean enabled;
    public String text;
}
