package theme

import com.dradanor.db.model.DataColorModel

/**
 * Realm's object check under the name CommonDialog calls: a theme colour model can be read when
 * there is one and it is still valid (an unmanaged model always is, a managed one until deleted).
 */
object ModelUtil {

    @JvmStatic
    fun isValidColor(model: DataColorModel?): Boolean = model != null && p6.d.m(model)
}
