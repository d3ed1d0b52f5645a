package scroll

import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

/**
 * Scrolls [view] to its end once it has laid out the text just appended; kind 0 is the AI
 * analysis page, kind 1 the ring's.
 */
class ScrollRunnable(@JvmField val view: View, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (view) {
            is NestedScrollView -> view.fullScroll(View.FOCUS_DOWN)
            is ScrollView -> view.fullScroll(View.FOCUS_DOWN)
        }
    }
}
