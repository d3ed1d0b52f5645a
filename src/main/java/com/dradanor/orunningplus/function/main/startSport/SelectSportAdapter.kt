package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.utils.AppUtils2

/**
 * The sports of the start screen's horizontal picker: each row shows the sport's name, and the
 * picked one is underlined.
 */
class SelectSportAdapter(layoutResId: Int, data: MutableList<SportTypeBean>) :
    BaseQuickAdapter<SportTypeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: SportTypeBean) {
        helper?.setText(ViewIds.tv_sport_type, AppUtils2.getSportTypeName(item.type))
        helper?.getView<View>(ViewIds.view_line)?.visibility = if (item.select) View.VISIBLE else View.INVISIBLE
    }
}
