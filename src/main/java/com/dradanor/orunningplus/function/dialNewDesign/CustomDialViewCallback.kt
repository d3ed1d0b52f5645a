/*
 * Records which element of CustomDialView2 the user tapped. The kind number picks the view type
 * that the argument is cast to; the tapped view then becomes lastView, and its size is stored in
 * lastSize. Kinds 0 and 4 expect a DialElementView, kinds 1 and 3 a DialTextView, and kind 2 or
 * any other number a DialTimeView. An argument of another type throws ClassCastException at the
 * cast.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.function.diaChildDesign.DialTimeView
import com.dradanor.orunningplus.function.diaChildDesign.DialTextView
import com.dradanor.orunningplus.utils.LogUtils

class CustomDialViewCallback(
    val view: CustomDialView2,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val kindE = p1 as DialElementView
                LogUtils.log("点击：$kindE")
                // lastView is assigned first, so the height read on the next line comes from this
                // same tapped view. The width and height are both passed to calculateSize.
                view.lastView = kindE
                view.lastSize = CustomDialView2.calculateSize(kindE.width.toFloat(), view.lastView.height)
            }
            1 -> {
                val kindT = p1 as DialTextView
                LogUtils.log("点击：$kindT")
                view.lastView = kindT
                view.lastSize = CustomDialView2.calculateSize(kindT.width.toFloat(), view.lastView.height)
            }
            2 -> {
                val kindT = p1 as DialTimeView
                LogUtils.log("点击：$kindT")
                view.lastView = kindT
                view.lastSize = CustomDialView2.calculateSize(kindT.width.toFloat(), view.lastView.height)
            }
            3 -> {
                val kindT = p1 as DialTextView
                LogUtils.log("点击：$kindT")
                view.lastView = kindT
                view.lastSize = CustomDialView2.calculateSize(kindT.width.toFloat(), view.lastView.height)
            }
            4 -> {
                val kindE = p1 as DialElementView
                LogUtils.log("点击：$kindE")
                view.lastView = kindE
                view.lastSize = CustomDialView2.calculateSize(kindE.width.toFloat(), view.lastView.height)
            }
            else -> {
                val kindT = p1 as DialTimeView
                LogUtils.log("点击：$kindT")
                view.lastView = kindT
                view.lastSize = CustomDialView2.calculateSize(kindT.width.toFloat(), view.lastView.height)
            }
        }
    }
}
