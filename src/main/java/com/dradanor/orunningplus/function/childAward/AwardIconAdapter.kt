/*
 * Binds each drawable resource id in the list to the img_award_icon view of its grid cell; the
 * list holds resource ids, not images.
 */
package com.dradanor.orunningplus.function.childAward

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds

class AwardIconAdapter(i: Int, mData: List<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(i, mData) {

    override fun convert(helper: BaseViewHolder?, item: Int) {
        helper?.run {
            g(ViewIds.img_award_icon, item)
        }
    }
}
