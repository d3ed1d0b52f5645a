package com.dradanor.orunningplus.bean;

import java.util.Date;

/** A month of the workout history's month picker, and whether it is the one picked. */
public class SportMonthBean {
    private Date date;
    private boolean select;

    public SportMonthBean(Date date, boolean select) {
        this.date = date;
        this.select = select;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "SportMonthBean(date=" + date + ", isSelect=" + select + ")";
    }
}
