/*
 * Applies edits from the dial editor to the activity's data and to whichever view is currently
 * selected, with the kind number choosing the edit. Kind 0 runs inside a Realm write block and
 * passes each element model to bv.b.c. The other kinds change direction, icon direction, switch
 * state, text size, color or text. The argument is cast strictly, but the selected view uses safe
 * casts, so an edit that does not fit that view's type is silently skipped.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.function.diaChildDesign.DialTimeView
import com.dradanor.orunningplus.function.diaChildDesign.DialTextView
import android.text.Editable
import com.dradanor.orunningplus.utils.LogUtils
import dial.DialDirection
import io.realm.kotlin.MutableRealm

class DialActivityCallback(
    val activity: CustomDialActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Receiver of the Realm write block: stores every element model
                val transaction = p1 as MutableRealm
                activity.elementModels.forEach {
                    bv.b.c(transaction, it)
                }
            }
            1 -> {
                val kindI = p1 as Int
                LogUtils.log("View改变方向")
                (activity.currentElementView as? DialElementView)?.apply {
                    // An argument of 0 means horizontal and any other value means vertical,
                    // matching DirectionClickListener, which sends 0 for horizontal and 1 for
                    // vertical.
                    setDirection(if (kindI == 0) DialDirection.Horizontal else DialDirection.Vertical)
                }
                (activity.currentElementView as? DialTimeView)?.apply {
                    setDirection(if (kindI == 0) DialDirection.Horizontal else DialDirection.Vertical)
                }
            }
            2 -> {
                val kindI = p1 as Int
                (activity.currentElementView as? DialElementView)?.apply {
                    setIconDirection(
                        if (kindI == 0) DialDirection.Horizontal else DialDirection.Vertical)
                }
            }
            3 -> {
                val kindI = p1 as Boolean
                (activity.currentElementView as? DialElementView)?.apply {
                    // The switch is set to the inverse of the Boolean received.
                    setSwitchState(!kindI)
                }
            }
            4 -> {
                val kindI = p1 as Int
                LogUtils.log("View设置大小")
                (activity.currentElementView as? DialTimeView)?.apply {
                    // An argument of 0 shrinks the paint text size by 10 pixels and any other
                    // value enlarges it by 10, so a size of 40 becomes 30 or 50. requestLayout
                    // lets the view remeasure for the new size.
                    if (kindI == 0) {
                        paint.textSize = paint.textSize - 10
                        requestLayout()
                    } else {
                        paint.textSize = paint.textSize + 10
                        requestLayout()
                    }
                }
                (activity.currentElementView as? DialTextView)?.apply {
                    if (kindI == 0) {
                        paint.textSize = paint.textSize - 10
                        requestLayout()
                    } else {
                        paint.textSize = paint.textSize + 10
                        requestLayout()
                    }
                }
            }
            5 -> {
                val kindI = p1 as Int
                LogUtils.log("View设置颜色")
                (activity.currentElementView as? DialElementView)?.apply {
                    // Element views take the value as fontColor, time views as tintColor, and text
                    // views through setTintColor.
                    fontColor = kindI
                }
                (activity.currentElementView as? DialTimeView)?.apply {
                    tintColor = kindI
                }
                (activity.currentElementView as? DialTextView)?.apply {
                    setTintColor(kindI)
                }
            }
            else -> {
                val kindE = p1 as Editable?
                LogUtils.log("文本变化：$kindE")
                (activity.currentElementView as? DialTextView)?.apply {
                    // A null Editable becomes the text "null" here, because Kotlin's toString on a
                    // null receiver returns that string.
                    setText(kindE.toString())
                }
            }
        }
    }
}
