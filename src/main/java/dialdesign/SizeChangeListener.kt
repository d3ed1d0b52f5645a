package dialdesign

import android.view.View
import com.dradanor.orunningplus.function.diaChildDesign.DialTextView
import com.dradanor.orunningplus.function.diaChildDesign.DialTimeView
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2
import com.dradanor.orunningplus.function.dialNewDesign.DialElementView

/**
 * A piece of a designed face (the kids designer's name text or time, the designer's elements)
 * changed size: it is put back so that its centre stays on its place on the face (inParentX,
 * inParentY).
 */
class SizeChangeListener(val folder: CustomDialView2, val child: View, val kind: Int) : () -> Unit {
    override fun invoke() {
        val x: Int
        val y: Int
        when (child) {
            is DialTextView -> {
                x = child.getInParentX()
                y = child.getInParentY()
            }
            is DialTimeView -> {
                x = child.inParentX
                y = child.inParentY
            }
            is DialElementView -> {
                x = child.inParentX
                y = child.inParentY
            }
            else -> return
        }
        child.x = x - child.width / 2f
        child.y = y - child.height / 2f
    }
}
