/*
 * Binds each sport type cell of the start-page grid: the icon and name come from a
 * SportLimitTypeBean. The name is coloured from the theme, which is read once when the adapter is
 * built and reused for every cell.
 */
package com.dradanor.orunningplus.function.main.ixbeBex

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportLimitTypeBean
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

class LimitStartSportTypeAdapter(layoutResId: Int, data: ArrayList<SportLimitTypeBean>?) :
    BaseQuickAdapter<SportLimitTypeBean, BaseViewHolder>(layoutResId, data) {

    private val themeColor = LogUtils.themeStore.currentThemeColor()

    /**
     * Holders are marked non-recyclable, so RecyclerView does not reuse them for other positions.
     * The name colour changes only when the theme has a global text colour; an empty one gives
     * white.
     */
    override fun convert(helper: BaseViewHolder?, item: SportLimitTypeBean) {
        helper?.setIsRecyclable(false)
        helper?.run {
            setText(ViewIds.tv_limit_sport_type, item.text)
            val sportName: TextView = getView<ThemeTextView>(ViewIds.tv_limit_sport_type)
            setImageResource(ViewIds.iv_limit_sport_type, item.image)
            sportName.text = item.text
            if (themeColor?.globalTextColor != null) {
                val textColor = themeColor?.globalTextColor
                sportName.setTextColor(
                    if (textColor != "" && !TextUtils.isEmpty(textColor)
                    ) Color.parseColor(
                        textColor
                    ) else ContextCompat.getColor(sportName.context, R.color.white)
                )
            }
        }
    }
}
