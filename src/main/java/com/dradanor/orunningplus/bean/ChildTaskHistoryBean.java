/*
 * Records whether one task was done on one day, keyed by id and tied to a child and a task by
 * userId and taskId; incrementaID supplies the id for a new row.
 */
package com.dradanor.orunningplus.bean;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A child's task ticked off (isOpen) or not on a day (kids edition). */
public class ChildTaskHistoryBean extends RealmObject {
    @PrimaryKey
    private long id;
    private long userId;
    private long taskId;
    private boolean open;
    private int year;
    private int month;
    private int day;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** The next free id: one more than the largest stored. */
    public long incrementaID() {
        // Starting at 0 makes an empty table give 1 and ignores any negative ids; for stored ids
        // 1, 4 and 2 the scan ends at 4 and returns 5.
        long max = 0;
        Realm realm = Realm.getDefaultInstance();
        try {
            for (ChildTaskHistoryBean bean : realm.where(ChildTaskHistoryBean.class).findAll()) {
                if (bean.getId() > max) {
                    max = bean.getId();
                }
            }
        } finally {
            // finally releases the instance even if the query throws; the managed rows are read
            // only inside the loop, so just the long outlives the close.
            realm.close();
        }
        // Two calls made before an insert return the same id.
        return max + 1;
    }

    @Override
    public String toString() {
        return "ChildTaskHistoryBean(id=" + id + ", userId=" + userId + ", taskId=" + taskId + ", isOpen=" + open
                + ", year=" + year + ", month=" + month + ", day=" + day + ")";
    }
}
