/*
 * Runs when a PopupWindow closes, and sets the host window's alpha back to 1, which is fully
 * opaque. Kinds 0 to 10 each cast target to one particular activity and change its window. Any
 * other kind casts target to WeightDetailDayFragment and then does nothing. Because target is
 * untyped, the caller must pair each kind with the matching class; a mismatch throws
 * ClassCastException when the popup is dismissed.
 */
package app.bridge

import android.widget.PopupWindow
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivityHms
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivityHms
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivityHms
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivityHms
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyLimitActivity

/**
 * target is held as Any so that one listener class can serve many screens; kind alone decides what
 * it is cast to.
 */
class PopupDismissListener(private val target: Any, private val kind: Int) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (kind) {
            0 -> with(target as TodayQuoteActivity) {
                // The attributes object is changed and then assigned back, which calls
                // Window.setAttributes. That call is what applies the new alpha; changing the
                // object alone does not refresh the window.
                window.attributes =
                    window.attributes.also { attribute ->
                        attribute.alpha = 1f
                    }
            }

            // Same opacity restore for the main screen.
            1 -> with(target as MainActivity) {

                window.attributes =
                    window.attributes.also { attribute ->
                        attribute.alpha = 1f
                    }
            }

            // Kinds 2 and 3 are the two automatic planning screens, one per activity class, and
            // each gets the same treatment.
            2 -> with(target as AutomaticPlanningActivity) {

                window.attributes =
                    window.attributes.also { attribute ->
                        attribute.alpha = 1f
                    }
            }

            3 -> with(target as AutomaticPlanningActivityHms) {

                window.attributes =
                    window.attributes.also { attribute ->
                        attribute.alpha = 1f
                    }
            }

            // Kinds 4 and 5 pair the two measurement activities.
            4 -> with(target as AutomaticPlanningMeasurementActivity) {

                window.attributes =
                    window.attributes.also { attribute ->
                        attribute.alpha = 1f
                    }
            }

            5 -> with(target as AutomaticPlanningMeasurementActivityHms) {

                window.attributes =
                    window.attributes.also { attribute ->
                        attribute.alpha = 1f
                    }
            }

            // Kinds 6 and 7 pair the two search-first activities.
            6 -> with(target as AutomaticPlanningSearchFirstActivity) {

                window.attributes =
                    window.attributes.also { attribute ->
                        attribute.alpha = 1f
                    }
            }

            7 -> with(target as AutomaticPlanningSearchFirstActivityHms) {

                window.attributes =
                    window.attributes.also { attribute ->
                        attribute.alpha = 1f
                    }
            }

            // Kinds 8 and 9 pair the two manual planning activities.
            8 -> with(target as TrajectoryManualPlanningActivity) {

                window.attributes =
                    window.attributes.also { attribute ->
                        attribute.alpha = 1f
                    }
            }

            9 -> with(target as TrajectoryManualPlanningActivityHms) {

                window.attributes =
                    window.attributes.also { attribute ->
                        attribute.alpha = 1f
                    }
            }

            // Kind 10 is the privacy policy limit screen. It is the last kind that touches a
            // window; the else branch below only checks target's type.
            10 -> with(target as PrivacyPolicyLimitActivity) {

                window.attributes =
                    window.attributes.also { attribute ->
                        attribute.alpha = 1f
                    }
            }

            else -> (target as WeightDetailDayFragment).apply {
            }
        }
    }
}
