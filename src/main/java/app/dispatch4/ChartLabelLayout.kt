/*
 * Writes a label's position into a GuideCallback from an anchor x,y and a bounds rectangle, with
 * the formula picked by mode. The secondary constructor gives mode 1 with offset 100; the primary
 * keeps offset 0. A null label throws in every mode.
 */
package app.dispatch4

import android.graphics.RectF
import guide.GuideCallback

class ChartLabelLayout(@JvmField val mode: Int) {

    @JvmField
    var offset: Float = 0.0f

    constructor() : this(1) {
        this.offset = 100.0f
    }

    fun computeLabelBounds(x: Float, y: Float, bounds: RectF, currentLabelBounds: GuideCallback?) {
        when(this.mode) {
            0 -> {
                val label = currentLabelBounds!!
                label.x = x
                // Modes 0, 2 and any other share this formula: y 20, height 50, offset 0 gives 50
                // + 20 + 0 + 100 = 170.
                label.y = bounds.height() + y + offset + 100.0f
                return
            }
            1 -> {
                val label = currentLabelBounds!!
                label.x = x
                val top = bounds.top
                // Mode 1 ignores y and writes topY instead: top 10, height 50, offset 100 gives
                // 160.
                label.topY = bounds.height() + top + offset
                return
            }
            2 -> {
                val label = currentLabelBounds!!
                label.x = x
                label.y = bounds.height() + y + offset + 100.0f
                return
            }
            else -> {
                val label = currentLabelBounds!!
                label.x = x
                label.y = bounds.height() + y + offset + 100.0f
                return
            }
        }
    }
}
