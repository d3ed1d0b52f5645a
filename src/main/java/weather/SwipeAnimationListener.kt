package weather

import android.animation.ValueAnimator
import com.dradanor.orunningplus.function.weather.LeftDeleteView

/**
 * Moves a LeftDeleteView row to each animated scrollX: kind 0 while it opens, 1 while it closes
 * after a release, 2 while it closes when told to.
 */
class SwipeAnimationListener(private val view: LeftDeleteView, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.scrollTo(animation.animatedValue as Int, 0)
    }
}
