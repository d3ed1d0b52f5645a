package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import java.util.Date;

/**
 * A task a parent sets a child (kids edition): its name, the coins it earns, when it starts, on
 * which weekdays ("1" per active day, Sunday first) and whether the watch rings for it.
 */
public class ChildTaskBean extends RealmObject {
    @PrimaryKey
    private long id;
    private long userId;
    private String taskName;
    private int coinNumber;
    private boolean openAlarm;
    private Date startDate;
    /** The last day the task repeats on, null for no end (the day query reads it). */
    private Date endDate;
    private Date createTime;
    private String weekDateFlag;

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

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getCoinNumber() {
        return coinNumber;
    }

    public void setCoinNumber(int coinNumber) {
        this.coinNumber = coinNumber;
    }

    public boolean isOpenAlarm() {
        return openAlarm;
    }

    public void setOpenAlarm(boolean openAlarm) {
        this.openAlarm = openAlarm;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getWeekDateFlag() {
        return weekDateFlag;
    }

    public void setWeekDateFlag(String weekDateFlag) {
        this.weekDateFlag = weekDateFlag;
    }

    @Override
    public String toString() {
        return "ChildTaskBean(id=" + id + ", userId=" + userId + ", taskName=" + taskName + ", coinNumber=" + coinNumber
                + ", isOpenAlarm=" + openAlarm + ", startDate=" + startDate + ", weekDateFlag=" + weekDateFlag + ")";
    }
}
