/*
 * Binds each ChildRewardBean into a reward row and colours its redeem label by comparing the
 * reward's coinAmount with coinLimit, which the owning screen sets before refreshing the list.
 */
package com.dradanor.orunningplus.function.childAward

import android.util.Log

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ChildRewardBean
import com.dradanor.orunningplus.utils.LogTags
import appcontext.AppContextHolder

class AwardAdapter(i: Int, mData: List<ChildRewardBean>) :
    BaseQuickAdapter<ChildRewardBean, BaseViewHolder>(i, mData) {

    /**
     * Coins the child has; until set it is 0, so every reward costing more than 0 shows grey.
     */
    var coinLimit: Int = 0

    override fun convert(helper: BaseViewHolder?, item: ChildRewardBean) {
        helper?.run {
            i(ViewIds.tv_reward_name, item.name)
            g(ViewIds.iv_reward_icon, item.iconResId)
            i(ViewIds.item_tv_icon_num, item.coinAmount.toString())
            // Strictly greater: with coinLimit 30 a 30-coin reward stays black and a 31-coin one
            // turns grey.
            if (item.coinAmount > coinLimit) {
                var grayColor = ColorRes.gray_a_date_text_color
                // The variable first holds a colour resource id and is then replaced by the
                // resolved colour; if the AppContextHolder context throws, the application context
                // resolves it instead.
                try {
                    grayColor = ContextCompat.getColor(AppContextHolder.instance.context, grayColor)
                } catch (e: Exception) {
                    Log.e(LogTags.TAG, "getColor Exception :" + e.message)
                    grayColor = ContextCompat.getColor(OSportApplication.getContext(), grayColor)
                }
                j(ViewIds.tv_redeem, grayColor)
            } else {
                var black = R.color.black
                try {
                    black = ContextCompat.getColor(AppContextHolder.instance.context, black)
                } catch (e: Exception) {
                    Log.e(LogTags.TAG, "getColor Exception :" + e.message)
                    black = ContextCompat.getColor(OSportApplication.getContext(), black)
                }
                j(ViewIds.tv_redeem, black)
            }
        }

    }
}
