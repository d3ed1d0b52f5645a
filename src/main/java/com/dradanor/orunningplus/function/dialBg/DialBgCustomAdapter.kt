/*
 * Fills each grid cell from one ZdDialModel: Glide loads the model's previewPath into the cell's
 * image.
 */
package com.dradanor.orunningplus.function.dialBg

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.R

/** The grid of faces made on the phone: each cell shows the face's stored preview. */
class DialBgCustomAdapter(layoutResId: Int, data: List<ZdDialModel>) :
    BaseQuickAdapter<ZdDialModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: ZdDialModel?) {
        // A null holder or model leaves the cell unchanged.
        if (helper == null || item == null) return
        val preview = helper.getView<ImageView>(R.id.img_dial_bg_custom)
        Glide.with(preview).load(item.previewPath).into(preview)
        // Registers the preview as a child-click target, so a tap on it reaches the adapter's
        // child-click callback with this cell's position.
        helper.addOnClickListener(R.id.img_dial_bg_custom)
    }
}
