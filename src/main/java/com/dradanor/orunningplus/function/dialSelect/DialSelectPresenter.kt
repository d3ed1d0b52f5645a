package com.dradanor.orunningplus.function.dialSelect

/**
 * What the watch-face selection screen asks of its presenter: the previews of the faces made on
 * the phone and the face store's list, both handed back through [ClickListener].
 */
interface DialSelectPresenter {
    fun getDialPreviewInfo()

    fun getMassiveDialInfo()
}
