package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.function.dialSelect.DialPresenter

/** The custom dial screen's stored reads: the faces made on the phone for the bound watch. */
object DialogUtils {
    @JvmStatic
    fun getDialList(): List<ZdDialModel> = DialPresenter().loadDials()
}
