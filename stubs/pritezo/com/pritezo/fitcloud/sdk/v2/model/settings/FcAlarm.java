package com.pritezo.fitcloud.sdk.v2.model.settings;

/**
 * Stand-in for the pritezo FitCloud SDK's alarm as the watch stores it: slot a, hour e, minute f, repeat mask g (bit 0 first day), h the start hour; e() tells whether it is on.
 */
public class FcAlarm {
    public int a;
    public int e;
    public int f;
    public int g;
    public int h;
    private final int id;
    private boolean enabled = true;

    public FcAlarm(int id) {
        this.id = id;
    }

    public boolean e() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "FcAlarm{id=" + id + ", a=" + a + ", e=" + e + ", f=" + f + ", g=" + g + ", h=" + h + ", enabled=" + enabled + "}";
    }
}
