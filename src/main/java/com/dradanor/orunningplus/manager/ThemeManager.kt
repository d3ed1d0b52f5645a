package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DataColorModel
import data.RealmHolder

/** The stored colour themes. */
object ThemeManager {
    /** The stored colours of the theme with that index, null when none is stored. */
    @JvmStatic
    fun getDataColorModel(theme: Int): DataColorModel? =
        RealmHolder.db.query(DataColorModel::class, "themeIndex == \$0", theme).first().find()
}
