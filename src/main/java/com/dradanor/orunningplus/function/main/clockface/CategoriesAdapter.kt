/*
 * Shows one row per category name, with the name as the title and a horizontal list of that
 * category's local dials, looked up in map by the same name. Tapping any dial in a row calls
 * callback with a null calendar and the category name, so the listener learns only which category
 * was touched. The title colour follows the theme's text colour.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import java.util.Calendar

//设计分类
class CategoriesAdapter(val context: Context?, layoutId: Int, data: ArrayList<String>, val map : HashMap<String, ArrayList<LocalDialModel>>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId, data) {
    /**
     * Set by the host; while it is null, dial taps do nothing.
     */
    var callback :((calendar: Calendar?, des: String) -> Unit)? = null
    val themeColor: DataColorModel? = LogUtils.themeManager.getThemeColor()

    override fun convert(helper: BaseViewHolder?, item: String) {
        if (helper == null) {
            return
        }
        val itemDialRv = helper.getView<RecyclerView>(ViewIds.item_dial_rv)
        itemDialRv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        // A name with no entry in map gets no new inner adapter on this bind.
        val dataList: ArrayList<LocalDialModel>? = map[item]
        dataList?.let {
            // A fresh child adapter is built on every bind, so each rebind of a row rebuilds its
            // inner list.
            val adapter = CategoriesChildAdapter(LayoutIds.item_watch_dial_kind_child, it)
            itemDialRv.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                callback?.invoke(null, item)
            }
        }
        helper.setText(ViewIds.item_type_title, item)

        if (themeColor?.getTextColor() != null) {
            val name = DateUtils.getInstance().isEnabled()
            // The colour is applied unless the theme is "white" and the DateUtils flag is true; in
            // that case the title keeps its layout colour.
            if (themeColor?.getThemeName() != "white" || !name) {
                val textColor = themeColor?.getTextColor()
                // An empty text colour falls back to white; any other value goes to
                // Color.parseColor, such as "#FFFFFF".
                helper.setTextColor(
                    ViewIds.item_type_title,
                    if (textColor != "" && !TextUtils.isEmpty(
                            textColor
                        )
                    ) Color.parseColor(textColor) else Color.WHITE
                )
            }
        }
    }
}
