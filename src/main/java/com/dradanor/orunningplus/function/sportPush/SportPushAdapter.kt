/*
 * Binds each SportPushModel to one list row: the label goes into the name text, the switch
 * indicator image is shown only for a non-null item whose openSwitch is true, and the icon is
 * loaded from iconUrl with Glide. A failed load falls back to the reminder_delete drawable.
 */
package com.dradanor.orunningplus.function.sportPush

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds

class SportPushAdapter constructor(layoutResId: Int, data: MutableList<SportPushModel>) : BaseQuickAdapter<SportPushModel, BaseViewHolder>(layoutResId, data) {
    /** The row picked for the push (its item click moves it). */
    @JvmField
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder?, item: SportPushModel?) {
        val ivSportPushIcon = helper?.b<ImageView>(ViewIds.iv_img_sport_push)
        val ivSportPush = helper?.b<ImageView>(ViewIds.iv_sport_push)
        helper?.setText(com.dradanor.orunningplus.R.id.tv_sport_name, item?.label)
        // A null item takes the else branch, so rows without data never show the indicator.
        if (item != null && item.openSwitch) {
            ivSportPush?.visibility = android.view.View.VISIBLE
        } else {
            ivSportPush?.visibility = android.view.View.GONE
        }
        ivSportPushIcon?.let {
            // Glide is given the application context, so the load is tied to the application
            // lifecycle rather than to the hosting screen.
            OSportApplication.helper.appContext.let { context ->
                Glide.with(context)
                    .load(item?.iconUrl)
                    .error(DrawableRes2.reminder_delete).into(it)
            }

        }
    }
}
