/*
 * Routes each frame of a ValueAnimator to the matching custom view's update code, using a fixed
 * type number chosen when the listener is created. Most types call a static handler on the view's
 * class with the view and the animator, so the drawing logic stays in those classes. Types 3 and 4
 * call helpers on Material and DrawerLayout classes, and type 11 sets RingProgress state inline.
 */
package animation

import android.animation.ValueAnimator
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import com.dradanor.orunningplus.function.main.ralmeMex.ldoublem.ringPregressLibrary.RingProgress
import com.dradanor.orunningplus.view.HalfCircleScaleView
import com.dradanor.orunningplus.view.RulerView
import com.dradanor.orunningplus.view.TwoCircleScaleView
import com.dradanor.orunningplus.view.gpsClickView.LoadAwaySlideUnlockView
import com.dradanor.orunningplus.view.homeProgress.LevelProgressBar
import com.dradanor.orunningplus.view.mainArc.CircularProgressView
import com.dradanor.orunningplus.view.mainArc.HeartProgressView
import com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar
import com.dradanor.orunningplus.view.pressureProgress.pressureProgressCircle
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.progress.ProgressCircle

/**
 * One instance binds one view to one type; the view must be an instance of the class that type
 * casts to.
 */
class ViewAnimationUpdater(
    val view: View, val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any type outside 0 to 13 falls back to the ProgressCircle in the progress package, so an
        // unknown type paired with another view class throws ClassCastException.
        when (type) {
            0 -> LevelProgressBar.handleAnimationUpdate(
                view as LevelProgressBar,
                animation
            )

            1 -> CircularProgressView.handleAnimationUpdate(
                view as CircularProgressView,
                animation
            )

            2 -> HeartProgressView.handleAnimationUpdate(
                view as HeartProgressView,
                animation
            )

            // Type 3 passes the layout and the animator to a on MaterialMainContainerBackHelper;
            // type 4 does the same for a DrawerLayout via DrawerLayoutUtils.
            3 -> MaterialMainContainerBackHelper.a(
                view as ClippableRoundedCornerLayout,
                animation
            )

            4 -> DrawerLayoutUtils.a(
                view as DrawerLayout,
                animation
            )

            5 -> HalfCircleScaleView.onPercentAnimationUpdate(
                view as HalfCircleScaleView,
                animation
            )

            6 -> RulerView.handleAnimationUpdate(view as RulerView, animation)
            7 -> TwoCircleScaleView.onPercentUpdate(
                view as TwoCircleScaleView,
                animation
            )

            8 -> LoadAwaySlideUnlockView.handleAnimationUpdate(
                view as LoadAwaySlideUnlockView,
                animation
            )

            9 -> pressureLevelProgressBar.handleAnimationUpdate(
                view as pressureLevelProgressBar,
                animation
            )

            10 -> pressureProgressCircle.handleAnimationUpdate(
                view as pressureProgressCircle,
                animation
            )

            // The animator must produce Float values; each value is copied into animProgress and
            // the view is invalidated so the ring redraws with it.
            11 -> {
                val value = animation.getAnimatedValue() as Float
                val ringProgress = view as RingProgress
                ringProgress.animProgress = value
                ringProgress.invalidate()
            }

            // Type 12 uses the LevelProgressBar from the progress package, a different class from
            // the homeProgress one used by type 0.
            12 -> com.dradanor.orunningplus.view.progress.LevelProgressBar.handleAnimationUpdate(
                view as com.dradanor.orunningplus.view.progress.LevelProgressBar,
                animation
            )

            13 -> LevelProgressRoundBar.handleAnimationUpdate(
                view as LevelProgressRoundBar,
                animation
            )

            else -> ProgressCircle.handleAnimationUpdate(
                view as ProgressCircle,
                animation
            )
        }
    }
}
