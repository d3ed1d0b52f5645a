/*
 * Binds each row of the language list, where every item is a string array. Element 0 is shown as
 * the label. Element 2 is checked against the stored "APP_LANGUAGE" preference to show or hide the
 * check mark. The text colour comes from a colour model read once, when the adapter is built.
 */
package com.dradanor.orunningplus.function.language

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.dradanor.orunningplus.utils.StringUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils

class LanguageAdapter(layoutResId: Int, data: MutableList<Array<String>>) :
    BaseQuickAdapter<Array<String>, BaseViewHolder>(layoutResId, data) {
    @JvmField
    val themeColor: DataColorModel? = LogUtils.colorCache.getColorModel()
    override fun convert(helper: BaseViewHolder?, item: Array<String>?) {
        helper?.i(ViewIds.tv_language, item?.get(0))
        val ivOk = helper?.b(ViewIds.iv_ok) as ImageView?
        val language = item?.get(2).toString()
        // Only the stored preference decides the mark, and it defaults to "auto" when nothing is
        // stored; GONE, unlike INVISIBLE, also frees the icon's space in the row.
        if (StringUtils.contains(
                SpUtils.getString("APP_LANGUAGE", "auto"),
                language,
                false
            )
        ) {
            ivOk?.setVisibility(View.VISIBLE)
        } else {
            ivOk?.setVisibility(View.GONE)
        }
        if (themeColor?.textColor != null) {
            val textColor = themeColor?.textColor
            // A null or empty textColor falls back to the white colour resource; any other string
            // goes to Color.parseColor, which throws IllegalArgumentException for a value it
            // cannot parse.
            helper?.j(
                ViewIds.tv_language,
                if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor)
                else AppUtils.getColor(R.color.white)
            )

        }
    }


}
