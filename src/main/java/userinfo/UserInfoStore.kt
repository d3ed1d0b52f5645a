package userinfo

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.manager.DeviceManager

/** The stored user record. */
object UserInfoStore {
    /** The stored user, or null before one is stored. */
    @JvmStatic
    fun getCurrentUser(): UserInfoModel? = DeviceManager.loadUserInfo()
}
