package com.dradanor.orunningplus.function.weight

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import java.util.Date
import java.util.Locale

/**
 * Every stored weight record, newest first: the weight in the unit chosen in the settings
 * ("CURR_UNIT_WEIGHT": 0 kg, 1 lb, 2 st) and when it was taken. itemCallback is told of a record's
 * actions by the screen that owns the list; in edit mode (the screen's edit button) each row shows
 * its delete button (ClickDispatcher 15).
 */
class WeightAllAdapter(layoutResId: Int, data: List<WeightModel>) :
    BaseQuickAdapter<WeightModel, BaseViewHolder>(layoutResId, data) {

    var itemCallback: Any? = null

    /** Set by the screen's edit button: the rows show their delete button. */
    var isEdit = false

    /** The item callback as the delete path reads it: the screen that owns the list. */
    val onDeleteListener: OwnedCallback?
        get() = itemCallback as? OwnedCallback

    /** A callback made for a screen ([owner]). */
    interface OwnedCallback {
        val owner: Any?
    }

    override fun convert(helper: BaseViewHolder?, item: WeightModel?) {
        if (helper == null || item == null) return
        val weight = when (SpUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
            1 -> item.weight / 0.45359236f
            2 -> item.weight / 6.35029318f
            else -> item.weight
        }
        helper.setText(R.id.tv_weight_all_value, String.format(Locale.getDefault(), "%.1f", weight))
        helper.setText(R.id.tv_weight_all_time, DateUtils.format("yyyy-MM-dd HH:mm", Date(item.time * 1000L)))
        val delete = helper.getView<android.view.View>(R.id.tv_weight_all_delete)
        delete.visibility = if (isEdit) android.view.View.VISIBLE else android.view.View.GONE
        delete.setOnClickListener(app.bridge.ClickDispatcher(15, this, item))
    }
}
