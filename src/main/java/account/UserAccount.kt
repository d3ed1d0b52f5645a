package account

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.DeviceManager

/** The signed-in user of the app. */
object UserAccount {
    /** The stored user (an empty record before anyone signs in). */
    @JvmStatic
    fun currentUser(): UserInfoModel = AppState.getCurrentUserInfo()

    /** Whether a user with an account id is stored. */
    @JvmStatic
    fun isSignedIn(): Boolean = !DeviceManager.loadUserInfo()?.userId.isNullOrEmpty()
}
