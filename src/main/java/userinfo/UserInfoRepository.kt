package userinfo

import com.dradanor.db.model.UserInfoModel
import data.RealmHolder

/** The user's stored profile, or an empty one before the user has filled it in. */
object UserInfoRepository {

    @JvmStatic
    fun getUserInfo(): UserInfoModel =
        RealmHolder.db.query(UserInfoModel::class, "TRUEPREDICATE").first().find() ?: UserInfoModel()
}
