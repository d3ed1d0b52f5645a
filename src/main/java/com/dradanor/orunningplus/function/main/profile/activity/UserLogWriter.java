/*
 * Writes one change-log entry into the Realm write block given as the function argument. Modes 0
 * and 1 record a "username" change: the string field is the new value and the name in
 * UserInfoModel is the old one. Any other mode, which the two-argument constructor selects,
 * records a "gpsGoal" change, where the string field is the new value and the old one is read from
 * the "VOICE_DISTANCE" preference. Each branch returns the result of bv.b.c for the realm and log,
 * cast to LogModel.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import com.dradanor.db.model.LogModel;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.DbQueryUtils;

import kotlin.jvm.functions.Function1;

public final class UserLogWriter implements Function1 {
    public final int mode;
    public final String username;
    public final UserInfoModel userInfo;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String currentName = null;
        switch (this.mode) {
            case 0:
                io.realm.kotlin.MutableRealm $this$writeBlocking = (io.realm.kotlin.MutableRealm) obj;
                LogModel log = DbQueryUtils.createLogModel($this$writeBlocking, "$this$writeBlocking");
                // The time is fillUserAndTime's result divided by 1000. It is computed with the
                // incoming name, not the stored one.
                log.setTime(DbQueryUtils.fillUserAndTime(log, this.username) / 1000);
                log.setKey("username");
                log.setNewValue(this.username);
                UserInfoModel userInfoModel = this.userInfo;
                if (userInfoModel != null) {
                    currentName = userInfoModel.getUserName();
                }
                // The old value stays null when no UserInfoModel was given.
                log.setOldValue(currentName);
                return (LogModel) bv.b.c($this$writeBlocking, log);
            case 1:
                io.realm.kotlin.MutableRealm $this$writeBlocking2 = (io.realm.kotlin.MutableRealm) obj;
                LogModel log2 = DbQueryUtils.createLogModel($this$writeBlocking2, "$this$writeBlocking");
                log2.setTime(DbQueryUtils.fillUserAndTime(log2, this.username) / 1000);
                log2.setKey("username");
                log2.setNewValue(this.username);
                UserInfoModel userInfoModel2 = this.userInfo;
                if (userInfoModel2 != null) {
                    currentName = userInfoModel2.getUserName();
                }
                log2.setOldValue(currentName);
                return (LogModel) bv.b.c($this$writeBlocking2, log2);
            default:
                io.realm.kotlin.MutableRealm $this$writeBlocking3 = (io.realm.kotlin.MutableRealm) obj;
                LogModel log3 = DbQueryUtils.createLogModel($this$writeBlocking3, "$this$writeBlocking");
                UserInfoModel userInfoModel3 = this.userInfo;
                if (userInfoModel3 != null) {
                    currentName = userInfoModel3.getUserName();
                }
                // Here the stored user name is passed on, because in this mode the string field
                // holds the goal and not a name.
                log3.setTime(DbQueryUtils.fillUserAndTime(log3, currentName) / 1000);
                log3.setKey("gpsGoal");
                log3.setNewValue(this.username.toString());
                // When the preference is unset this falls back to 6.0 and stores the text "6.0".
                log3.setOldValue(String.valueOf(SpUtils.getFloat("VOICE_DISTANCE", 6.0f)));
                return (LogModel) bv.b.c($this$writeBlocking3, log3);
        }
    }

    public UserLogWriter(String str, UserInfoModel userInfoModel, int i) {
        this.mode = i;
        this.username = str;
        this.userInfo = userInfoModel;
    }

    /**
     * Fixes mode at 2, which reaches the default "gpsGoal" branch.
     */
    public UserLogWriter(UserInfoModel userInfoModel, String str) {
        this.mode = 2;
        this.userInfo = userInfoModel;
        this.username = str;
    }
}
