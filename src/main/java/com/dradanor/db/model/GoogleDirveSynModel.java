package com.dradanor.db.model;

import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class GoogleDirveSynModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    public int idValue = 0;
    public String accountValue = "";
    public boolean syncValue = false;
    public int activityNumValue = 0;
    /** Stays null: this model is kept by the store as a plain object. */
    public RealmObjectReference objectReference;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public int getId() {
        return idValue;
    }

    public void setId(int id) {
        this.idValue = id;
    }

    public String getAccount() {
        return accountValue;
    }

    public void setAccount(String account) {
        this.accountValue = account;
    }

    public boolean getSync() {
        return syncValue;
    }

    public void setSync(boolean sync) {
        this.syncValue = sync;
    }

    public int getActivity_num() {
        return activityNumValue;
    }

    public void setActivity_num(int activity_num) {
        this.activityNumValue = activity_num;
    }

    @Override
    public String toString() {
        return "GoogleDirveSynModel(_id=" + _id + ", id=" + idValue + ", account=" + accountValue + ", sync=" + syncValue + ", activity_num=" + activityNumValue + ")";
    }

    /**
     * The Drive sync settings read under other names: the frequency index (0: 3 h, 1: 7 h, 2: 30 h)
     * is id (the interval picker stores it there), enabled and regular sync are sync (the switch
     * stores it there); lastSyncTime is the last sync (ms).
     */
    public long lastSyncTimeValue = 0;

    public int getFrequency() {
        return idValue;
    }

    public void setFrequency(int frequency) {
        this.idValue = frequency;
    }

    public int getSyncIntervalIndex() {
        return idValue;
    }

    public boolean getEnabled() {
        return syncValue;
    }

    public void setEnabled(boolean enabled) {
        this.syncValue = enabled;
    }

    public boolean isRegularSync() {
        return syncValue;
    }

    public long getLastSyncTime() {
        return lastSyncTimeValue;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTimeValue = lastSyncTime;
    }
}
