/*
 * Records a change to user settings as one log entry in a write scope. Each call receives the open
 * scope as its only argument and builds a LogModel. The mode fixed at construction decides the
 * entry's type and, for some modes, its previous and new values. The entry is stamped with the
 * user id and a time, and the call returns the result of inserting it. The user info may be null,
 * and the entry then carries a null user id.
 */
package app.prefs;

import com.dradanor.db.model.LogModel;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.view.DbQueryUtils;

import kotlin.jvm.functions.Function1;

import store.RealmWriteScope;
import realmwrite.RealmWrites;

public final class UserInfoWriteAction implements Function1 {
    /**
     * Selects the entry to write: 0 to 3 are unit switches, 4 to 6 are authorization events, 7 is
     * user creation, and 8, 9 or any other value is a header image change.
     */
    public final int mode;

    public UserInfoWriteAction(UserInfoModel userInfoModel, int i) {
        this.mode = i;
        this.userInfo = userInfoModel;
    }

    public final UserInfoModel userInfo;

    // Builds a log entry for the chosen mode and stores it in the open write transaction
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UserInfoModel userInfo = this.userInfo;
        // The argument is cast before the switch, so passing anything other than a RealmWriteScope
        // throws ClassCastException and nothing is inserted.
        RealmWriteScope realm = (RealmWriteScope) obj;
        switch (this.mode) {
            case 0:
                {
                    LogModel model = DbQueryUtils.newLogModel(realm, "$this$writeBlocking");
                    // Whatever attachUser returns is divided by 1000 before it is stored as the
                    // time, so a return of 1,700,000,000,000 is stored as 1,700,000,000; every
                    // branch repeats this stamping.
                    model.setTime(DbQueryUtils.attachUser(model, userInfo != null ? userInfo.getUserId() : null) / 1000);
                    model.setType("distanceUnit");
                    model.setPreviousValue("ft");
                    // Mode 0 records a switch from ft to km and mode 1 the reverse, with both
                    // strings stored as written here.
                    model.setValue("km");
                    return RealmWrites.insert(realm, model);
                }
            case 1:
                {
                    LogModel model = DbQueryUtils.newLogModel(realm, "$this$writeBlocking");
                    model.setTime(DbQueryUtils.attachUser(model, userInfo != null ? userInfo.getUserId() : null) / 1000);
                    model.setType("distanceUnit");
                    model.setPreviousValue("km");
                    model.setValue("ft");
                    return RealmWrites.insert(realm, model);
                }
            case 2:
                {
                    LogModel model = DbQueryUtils.newLogModel(realm, "$this$writeBlocking");
                    model.setTime(DbQueryUtils.attachUser(model, userInfo != null ? userInfo.getUserId() : null) / 1000);
                    model.setType("temperatureUnit");
                    model.setValue("degreesCelsius");
                    model.setPreviousValue("fahrenheit");
                    return RealmWrites.insert(realm, model);
                }
            case 3:
                {
                    LogModel model = DbQueryUtils.newLogModel(realm, "$this$writeBlocking");
                    model.setTime(DbQueryUtils.attachUser(model, userInfo != null ? userInfo.getUserId() : null) / 1000);
                    model.setType("temperatureUnit");
                    model.setValue("fahrenheit");
                    model.setPreviousValue("degreesCelsius");
                    return RealmWrites.insert(realm, model);
                }
            // Modes 4 to 7 set only a type, and this code gives them no previous or new value.
            case 4:
                {
                    LogModel model = DbQueryUtils.newLogModel(realm, "$this$writeBlocking");
                    model.setTime(DbQueryUtils.attachUser(model, userInfo != null ? userInfo.getUserId() : null) / 1000);
                    model.setType("authorizeGoogleFit");
                    return RealmWrites.insert(realm, model);
                }
            case 5:
                {
                    LogModel model = DbQueryUtils.newLogModel(realm, "$this$writeBlocking");
                    model.setTime(DbQueryUtils.attachUser(model, userInfo != null ? userInfo.getUserId() : null) / 1000);
                    model.setType("authorizeHealthConnect");
                    return RealmWrites.insert(realm, model);
                }
            // Mode 6 writes exactly the same authorizeHealthConnect entry as mode 5.
            case 6:
                {
                    LogModel model = DbQueryUtils.newLogModel(realm, "$this$writeBlocking");
                    model.setTime(DbQueryUtils.attachUser(model, userInfo != null ? userInfo.getUserId() : null) / 1000);
                    model.setType("authorizeHealthConnect");
                    return RealmWrites.insert(realm, model);
                }
            case 7:
                {
                    // Only this branch builds the entry with the plain constructor rather than
                    // through DbQueryUtils.newLogModel with the scope, though it is still inserted
                    // into the same scope below.
                    LogModel model = new LogModel();
                    model.setTime(DbQueryUtils.attachUser(model, userInfo != null ? userInfo.getUserId() : null) / 1000);
                    model.setType("createUser");
                    return RealmWrites.insert(realm, model);
                }
            case 8:
                {
                    LogModel model = DbQueryUtils.newLogModel(realm, "$this$writeBlocking");
                    model.setTime(DbQueryUtils.attachUser(model, userInfo != null ? userInfo.getUserId() : null) / 1000);
                    model.setType("headerImage");
                    // The head image is read when the block runs, so the entry records the image
                    // that object holds at that moment, or null when there is no user info.
                    model.setValue(userInfo != null ? userInfo.getHeadImage() : null);
                    return RealmWrites.insert(realm, model);
                }
            case 9:
                {
                    LogModel model = DbQueryUtils.newLogModel(realm, "$this$writeBlocking");
                    model.setTime(DbQueryUtils.attachUser(model, userInfo != null ? userInfo.getUserId() : null) / 1000);
                    model.setType("headerImage");
                    model.setValue(userInfo != null ? userInfo.getHeadImage() : null);
                    return RealmWrites.insert(realm, model);
                }
            // Mode 9 and every value not listed above write the same headerImage entry as mode 8.
            default:
                {
                    LogModel model = DbQueryUtils.newLogModel(realm, "$this$writeBlocking");
                    model.setTime(DbQueryUtils.attachUser(model, userInfo != null ? userInfo.getUserId() : null) / 1000);
                    model.setType("headerImage");
                    model.setValue(userInfo != null ? userInfo.getHeadImage() : null);
                    return RealmWrites.insert(realm, model);
                }
        }
    }
}
