/*
 * Binds each IceModel to a list row, showing its name and phone in the theme's list text color.
 */
package com.dradanor.orunningplus.function.ice

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.Logger

class IceAdapter(layoutResId: Int, data: List<IceModel>?) : BaseQuickAdapter<IceModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: IceModel?) {
        // The color model is read again on every bind, so rows bound after a theme change pick up
        // the new listTextColor.
        val model = Logger.themeManager.currentColorModel()
        val mTvIceName = helper?.getView<TextView>(ViewIds.tv_ice_name)
        val mTvIcePh = helper?.getView<TextView>(ViewIds.tv_ice_phone)
        val mIvIce = helper?.getView<ImageView>(ViewIds.iv_ice)
        if (mTvIceName != null) {
            val color = model?.listTextColor
            // An empty or null listTextColor gives Color.WHITE; any other value goes through
            // Color.parseColor, so "#FF0000" gives red.
            mTvIceName.setTextColor(if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE)
        }
        if (mTvIcePh != null) {
            val color = model?.listTextColor
            mTvIcePh.setTextColor(if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE)
        }
        // A null item leaves both texts null.
        mTvIceName?.text = item?.name
        mTvIcePh?.text = item?.phone
    }
}
