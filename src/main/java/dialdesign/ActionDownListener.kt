package dialdesign

import android.view.View
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2

/**
 * A touch on a piece of the kids designer's face (kind 0 the name text, 1 the time): the face
 * keeps it as the piece last touched.
 */
class ActionDownListener(val folder: CustomDialView2, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        folder.lastView = p1 as View
    }
}
