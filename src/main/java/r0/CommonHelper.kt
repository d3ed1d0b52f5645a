package r0

import appcontext.AppContextHolder
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.utils.ColorUtils
import io.realm.kotlin.Realm

/** Small look-ups for the limit settings page. */
object CommonHelper {
    /** The app's package name, asked of the utils object with the application's context. */
    @JvmStatic
    fun getAppPackage(app: Any?, utils: ColorUtils): String =
        utils.getPackageName2(AppContextHolder.getInstance().getContext())

    /** The dial description used when none is stored: a new one with its default values (not stored). */
    @JvmStatic
    fun getDefaultDialInfo(realm: Realm): ZdDialInfoModel = ZdDialInfoModel()
}
