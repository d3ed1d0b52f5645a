/*
 * Adapter that shows a list of image Uris, one row each, using the given layout. For each row,
 * convert finds the ImageView, builds a request from the Uri and hands it to that view, taking a
 * different chain when the Uri's scheme is android.resource.
 */
package com.dradanor.orunningplus.function.help.feedback

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.b
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds

class SelectImgAdapter(
    layoutResId: Int,
    data: MutableList<Uri>?
) : BaseQuickAdapter<Uri, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Uri) {
        val imageView = helper.b<ImageView>(ViewIds.imageView)
        item.apply {
            val requestBuilder = b.d(mContext).a(Drawable::class.java)
            val loadBuilder = requestBuilder.E(item)
            // android.resource URIs get an extra step on the request before loading
            (if ("android.resource" == item.scheme) requestBuilder.y(loadBuilder) else loadBuilder).B(imageView)
        }
        // Runs for every row after the image request is issued, with the delete view's id.
        helper.a(ViewIds.imageDel)
    }
}
