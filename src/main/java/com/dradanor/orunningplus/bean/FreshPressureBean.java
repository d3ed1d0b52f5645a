package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;
import java.util.Date;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class FreshPressureBean extends RealmObject {
    private String macAddress;
    private Date date;
    private int pressureValue;
    private int migrated;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getPressureValue() {
        return pressureValue;
    }

    public void setPressureValue(int pressureValue) {
        this.pressureValue = pressureValue;
    }

    public int getMigrated() {
        return migrated;
    }

    public void setMigrated(int migrated) {
        this.migrated = migrated;
    }
}
