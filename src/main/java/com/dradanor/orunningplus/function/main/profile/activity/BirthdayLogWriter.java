/*
 * Builds one "birthday" change-log entry inside the Realm write block passed in as the function
 * argument. The entry records the user name, a time, the new birthday and the previous one. The
 * mode field chooses how the two values are written: mode 0 stores the new date through
 * Date.toString and the old birthday as its raw number, while any other mode formats both with the
 * app's date pattern. Both branches return the result of bv.b.c for the realm and log, cast to
 * LogModel.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import com.dradanor.db.model.LogModel;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.view.DbQueryUtils;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class BirthdayLogWriter implements Function1 {
    public final int mode;
    public final Date date;
    public final UserInfoModel userInfo;

    public BirthdayLogWriter(UserInfoModel userInfo, Date date, int mode) {
        this.mode = mode;
        this.userInfo = userInfo;
        this.date = date;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String userName = null;
        switch (this.mode) {
            case 0:
                io.realm.kotlin.MutableRealm $this$writeBlocking = (io.realm.kotlin.MutableRealm) obj;
                LogModel log = DbQueryUtils.createLogModel($this$writeBlocking, "$this$writeBlocking");
                UserInfoModel userInfoModel = this.userInfo;
                if (userInfoModel != null) {
                    userName = userInfoModel.getUserName();
                }
                // The time is the value returned by fillUserAndTime divided by 1000. The name
                // handed to it is null when no UserInfoModel was given.
                log.setTime(DbQueryUtils.fillUserAndTime(log, userName) / 1000);
                log.setKey("birthday");
                log.setNewValue(this.date.toString());
                UserInfoModel userInfoModel2 = this.userInfo;
                // Without a UserInfoModel the boxed value is null, and String.valueOf stores the
                // text "null".
                log.setOldValue(String.valueOf(userInfoModel2 != null ? Long.valueOf(userInfoModel2.getBirthday()) : null));
                return (LogModel) bv.b.c($this$writeBlocking, log);
            default:
                io.realm.kotlin.MutableRealm $this$writeBlocking2 = (io.realm.kotlin.MutableRealm) obj;
                LogModel log2 = DbQueryUtils.createLogModel($this$writeBlocking2, "$this$writeBlocking");
                UserInfoModel userInfoModel3 = this.userInfo;
                if (userInfoModel3 != null) {
                    userName = userInfoModel3.getUserName();
                }
                log2.setTime(DbQueryUtils.fillUserAndTime(log2, userName) / 1000);
                log2.setKey("birthday");
                log2.setNewValue(DateUtils.formatDate(DateUtils.getDatePattern(), this.date));
                UserInfoModel userInfoModel4 = this.userInfo;
                // The stored birthday is multiplied by 1000 before it becomes a Date, so 86400
                // turns into 86400000 ms, one day after the epoch. Without a UserInfoModel it
                // falls back to 0, the epoch itself.
                log2.setOldValue(DateUtils.formatDate(DateUtils.getDatePattern(), new Date((userInfoModel4 != null ? userInfoModel4.getBirthday() : 0) * 1000)));
                return (LogModel) bv.b.c($this$writeBlocking2, log2);
        }
    }
}
