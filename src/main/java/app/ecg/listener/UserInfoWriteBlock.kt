/*
 * Runs inside a Realm write transaction for the calibration screen. It looks up the record for
 * activity.userInfo and stores the activity's systolic and diastolic values on it as one string.
 * When the lookup finds nothing, it returns null and writes nothing.
 */
package app.ecg.listener

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.ecg.CalibrationActivity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.h2_2

class UserInfoWriteBlock(val activity: CalibrationActivity, val mode: Int) :
    (MutableRealm) -> UserInfoModel? {
    override fun invoke(r: MutableRealm): UserInfoModel? {
        when (mode) {
            0 -> {
                var findFirst: UserInfoModel =
                    (r as h2_2).O(activity.userInfo) as UserInfoModel?
                        ?: return null
                // With systolic 120 and diastolic 80 held as whole numbers, the stored text is
                // 120/80.
                findFirst.setBloodPressure(activity.systolic.toString() + "/" + activity.diastolic)
                return findFirst
            }
            else -> {
                var findFirst: UserInfoModel =
                    (r as h2_2).O(activity.userInfo) as UserInfoModel?
                        ?: return null
                findFirst.setBloodPressure(activity.systolic.toString() + "/" + activity.diastolic)
                return findFirst
            }
        }
    }
}
