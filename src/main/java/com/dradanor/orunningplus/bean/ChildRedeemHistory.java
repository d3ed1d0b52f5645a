/*
 * Records one coin spending per row, keyed by id, with the child's userId and the coins spent;
 * toString prints all three.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** Coins a child spent on a reward (kids edition). */
public class ChildRedeemHistory extends RealmObject {
    /**
     * Realm keeps id unique, so inserting a row whose id is already stored fails; the caller picks
     * the id.
     */
    @PrimaryKey
    private long id;
    private long userId;
    private int coinNum;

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

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    @Override
    public String toString() {
        return "ChildRedeemHistory(id=" + id + ", userId=" + userId + ", coinNum=" + coinNum + ")";
    }
}
