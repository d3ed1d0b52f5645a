/*
 * Receives the bitmap Glide decodes for a picked background and hands it straight to the screen's
 * setBackgroundBitmap.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** A background picked for the face: it becomes the face's background. */
class BackgroundImageTarget(private val activity: CustomDialActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.setBackgroundBitmap(resource)
    }

    /**
     * Keeps no reference to the bitmap, so there is nothing to clear here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
