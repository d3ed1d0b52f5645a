// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.bean.CRPActivityReminderInfo).
package com.moyoung.ble.conn.bean;

public class CRPActivityReminderInfo {
    public boolean enable;
    public int period;
    public int steps;
    public int startTime;
    public int endTime;
}
