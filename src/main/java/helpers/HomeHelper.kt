package helpers

import app.home.TodayData
import com.dradanor.db.model.UserInfoModel
import data.RealmHolder

/** Helpers of the home page's card list. */
object HomeHelper {

    /** Adds the card of the given type holding data to the list. */
    @JvmStatic
    fun addCard(type: Int, cardList: ArrayList<in TodayData>, data: Any?) {
        cardList.add(TodayData(type, data))
    }

    /** The stored user; a new profile's defaults while none is stored. */
    @JvmStatic
    fun userInfo(): UserInfoModel =
        RealmHolder.db.query(UserInfoModel::class).first().find() ?: UserInfoModel()
}
