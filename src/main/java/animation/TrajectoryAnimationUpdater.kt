/*
 * Drives frame-by-frame animation updates for several screens and custom views from one
 * ValueAnimator listener, choosing the work by an integer mode. The map modes slide a location
 * marker along one segment of an activity's routePoints, from the point at index to the next one,
 * by linear interpolation on the animator's fraction. They also copy the moving position into the
 * latitude and longitude text views and the activity's currentLatLng. The activities and views own
 * the routes, markers and bindings; the listener only reads and writes them on each frame. Modes
 * 0, 7 and 8 pass the frame to static handlers on progress and scale views, and every other mode
 * animates one ring of a RippleView.
 */
package animation

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.function.contact.sos.RippleView
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivityHms
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivityHms
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivityHms
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.HalfCircleScaleView
import com.dradanor.orunningplus.view.homeProgress.ProgressCircle

/**
 * target is typed as KeyEvent.Callback because Android's Activity and View both implement it, so
 * one field can hold either. Each branch casts it to the class its mode expects, and a mismatch
 * throws ClassCastException on the first frame.
 */
class TrajectoryAnimationUpdater(
    val target: KeyEvent.Callback,
    val index: Int,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Takes the arguments in a different order and accepts only a View, then forwards them
     * unchanged to the primary constructor.
     */
    constructor(index: Int, view: View, mode: Int) : this(view, index, mode)

    /**
     * Runs once per animation frame on the animator's thread; index is fixed for the listener's
     * lifetime, so each map segment needs its own listener instance.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            // Mode 0 hands the whole frame, with index, to the ProgressCircle in the homeProgress
            // package.
            0 -> ProgressCircle.handleIndexedAnimationUpdate(
                index,
                target as ProgressCircle,
                animator
            )

            // Precondition for this and the other map modes: routePoints must hold at least index
            // + 2 entries, otherwise get(index + 1) throws IndexOutOfBoundsException.
            MODE_MAP_AUTO_PLANNING_DETAIL -> {
                val progress = animator.getAnimatedFraction()
                val detailAuto = target as AutomaticPlanningDetailedHistoryPointActivity
                val startPoint = detailAuto.routePoints.get(index)
                val endPoint = detailAuto.routePoints.get(index + 1)
                // Worked example: start latitude 10.0, end latitude 10.2 and fraction 0.25 give
                // 10.0 + 0.2 * 0.25 = 10.05; fraction 0 sits on the start point and fraction 1 on
                // the end point.
                val newLat =
                    startPoint.latitude + (endPoint.latitude - startPoint.latitude) * progress
                val newLng = startPoint.longitude + (endPoint.longitude - startPoint.longitude) * progress
                val animatedLatLng = LatLng(newLat, newLng)
                // A missing marker only skips the marker move; the coordinate labels and
                // currentLatLng are still updated on every frame.
                if (detailAuto.colorModel != null) detailAuto.colorModel?.setPosition(animatedLatLng)
                // The Double is narrowed to Float before formatting, and Float keeps only about
                // seven significant digits, so the shown text can differ in the last decimals from
                // the value stored in currentLatLng.
                detailAuto.getMBind().tvLatitude.setText("" + ColorUtils.formatFloat(
                    animatedLatLng.latitude.toFloat(),
                    "0.000000"
                ))
                detailAuto.getMBind().tvLongitude.setText("" + ColorUtils.formatFloat(
                    animatedLatLng.longitude.toFloat(),
                    "0.000000"
                ))
                // The field keeps whatever position the last frame wrote, including a partial one
                // if the animator is cancelled midway.
                detailAuto.currentLatLng = animatedLatLng
            }

            // Same interpolation as mode 1 but builds the Huawei maps LatLng; route entries are
            // nullable here, and a null start or end point throws NullPointerException through the
            // !! operator.
            2 -> {
                val progress = animator.getAnimatedFraction()
                val currentIndex = index
                val detailAutoHms = target as AutomaticPlanningDetailedHistoryPointActivityHms
                val startPoint = detailAutoHms.routePoints.get(currentIndex)
                val endPoint = detailAutoHms.routePoints.get(currentIndex + 1)
                val newLat = startPoint!!.latitude + (endPoint!!.latitude - startPoint.latitude) * progress
                val newLng = startPoint.longitude + (endPoint.longitude - startPoint.longitude) * progress
                val animatedLatLng = com.huawei.hms.maps.model.LatLng(newLat, newLng)
                val location_marker2 = detailAutoHms.colorModel
                if (location_marker2 != null) {
                    location_marker2.setPosition(animatedLatLng)
                }
                detailAutoHms.getMBind().tvLatitude.setText("" + ColorUtils.formatFloat(
                    animatedLatLng.latitude.toFloat(),
                    "0.000000"
                ))
                detailAutoHms.getMBind().tvLongitude.setText("" + ColorUtils.formatFloat(
                    animatedLatLng.longitude.toFloat(),
                    "0.000000"
                ))
                detailAutoHms.currentLatLng = animatedLatLng
            }

            // Mode 3 uses the Google LatLng; routePoints itself is nullable on this activity, and
            // !! throws NullPointerException if the list is null.
            3 -> {
                val progress = animator.getAnimatedFraction()
                val searchAuto = target as AutomaticPlanningSearchFirstActivity
                val startPoint = searchAuto.routePoints!!.get(index)
                val endPoint = searchAuto.routePoints!!.get(index + 1)
                val newLat = (startPoint.latitude + (endPoint.latitude - startPoint.latitude) * progress)
                val newLng = (startPoint.longitude + (endPoint.longitude - startPoint.longitude) * progress)
                val animatedLatLng = LatLng(newLat, newLng)
                if (searchAuto.locationMarker != null) searchAuto.locationMarker?.setPosition(animatedLatLng)
                searchAuto.getMBind().tvLatitude.setText("" + ColorUtils.formatFloat(
                    animatedLatLng.latitude.toFloat(),
                    "0.000000"
                ))
                searchAuto.getMBind().tvLongitude.setText("" + ColorUtils.formatFloat(
                    animatedLatLng.longitude.toFloat(),
                    "0.000000"
                ))
                searchAuto.currentLatLng = animatedLatLng
            }

            // Mode 4 is the Huawei counterpart of mode 3, with the same !! checks on both the list
            // and its entries.
            4 -> {
                val progress = animator.getAnimatedFraction()
                val currentIndex = index
                val searchAutoHms = target as AutomaticPlanningSearchFirstActivityHms
                val startPoint = searchAutoHms.routePoints!!.get(currentIndex)
                val endPoint = searchAutoHms.routePoints!!.get(currentIndex + 1)
                val newLat = startPoint!!.latitude + (endPoint!!.latitude - startPoint.latitude) * progress
                val newLng = startPoint.longitude + (endPoint.longitude - startPoint.longitude) * progress
                val animatedLatLng = com.huawei.hms.maps.model.LatLng(newLat, newLng)

                val marker_location2 = searchAutoHms.locationMarker
                if (marker_location2 != null) {
                    marker_location2.setPosition(animatedLatLng)
                }
                searchAutoHms.getMBind().tvLatitude.setText("" + ColorUtils.formatFloat(
                    animatedLatLng.latitude.toFloat(),
                    "0.000000"
                ))
                searchAutoHms.getMBind().tvLongitude.setText("" + ColorUtils.formatFloat(
                    animatedLatLng.longitude.toFloat(),
                    "0.000000"
                ))
                searchAutoHms.currentLatLng = animatedLatLng
            }

            // Mode 5 applies the same interpolation to TrajectoryManualPlanningActivity with the
            // Google LatLng.
            5 -> {
                val progress = animator.getAnimatedFraction()
                val trajectoryManual = target as TrajectoryManualPlanningActivity
                val startPoint = trajectoryManual.routePoints!!.get(index)
                val endPoint = trajectoryManual.routePoints!!.get(index + 1)
                val newLat = (startPoint.latitude + (endPoint.latitude - startPoint.latitude) * progress)
                val newLng = (startPoint.longitude + (endPoint.longitude - startPoint.longitude) * progress)
                val animatedLatLng = LatLng(newLat, newLng)
                if (trajectoryManual.locationMarker != null) trajectoryManual.locationMarker?.setPosition(animatedLatLng)
                trajectoryManual.getMBind().tvLatitude.setText("" + ColorUtils.formatFloat(
                    animatedLatLng.latitude.toFloat(),
                    "0.000000"
                ))
                trajectoryManual.getMBind().tvLongitude.setText("" + ColorUtils.formatFloat(
                    animatedLatLng.longitude.toFloat(),
                    "0.000000"
                ))
                trajectoryManual.currentLatLng = animatedLatLng
            }

            // Mode 6 is the Huawei counterpart of mode 5.
            6 -> {
                val progress = animator.getAnimatedFraction()
                val currentIndex = index
                val trajectoryManualHms = target as TrajectoryManualPlanningActivityHms
                val startPoint = trajectoryManualHms.routePoints!!.get(currentIndex)
                val endPoint = trajectoryManualHms.routePoints!!.get(currentIndex + 1)
                val newLat = startPoint!!.latitude + (endPoint!!.latitude - startPoint.latitude) * progress
                val newLng = startPoint.longitude + (endPoint.longitude - startPoint.longitude) * progress
                val animatedLatLng = com.huawei.hms.maps.model.LatLng(newLat, newLng)

                val marker_location2 = trajectoryManualHms.locationMarker
                if (marker_location2 != null) {
                    marker_location2.setPosition(animatedLatLng)
                }
                trajectoryManualHms.getMBind().tvLatitude.setText("" + ColorUtils.formatFloat(
                    animatedLatLng.latitude.toFloat(),
                    "0.000000"
                ))
                trajectoryManualHms.getMBind().tvLongitude.setText("" + ColorUtils.formatFloat(
                    animatedLatLng.longitude.toFloat(),
                    "0.000000"
                ))
                trajectoryManualHms.currentLatLng = animatedLatLng
            }

            // Mode 7 passes index and the frame to HalfCircleScaleView's own handler.
            7 -> HalfCircleScaleView.onCenterIntAnimationUpdate(
                index,
                target as HalfCircleScaleView,
                animator
            )

            // Mode 8 targets a different ProgressCircle class, the one in the progress package,
            // not the homeProgress one used by mode 0.
            8 -> com.dradanor.orunningplus.view.progress.ProgressCircle.handleIndexedAnimationUpdate(
                index,
                target as com.dradanor.orunningplus.view.progress.ProgressCircle,
                animator
            )

            else -> {
                // Any mode not handled above lands here; the animated value must be a Float, as
                // from ValueAnimator.ofFloat, or the cast throws.
                val rippleView = target as RippleView
                // Fade out the ripple while its radius grows towards half the view width
                rippleView.alphas[index] = ((1 - (animator.getAnimatedValue() as Float)) * 255).toInt()
                // Worked example: animated value 0.4 on a view 200 pixels wide gives alpha (1 −
                // 0.4) × 255 = 153 and radius 100 × 0.4 = 40.
                rippleView.radii[index] =
                    rippleView.getWidth() / 2f * (animator.getAnimatedValue() as Float)
                // Invalidating the view asks for a redraw, so onDraw can read the updated alphas
                // and radii slots.
                rippleView.invalidate()
            }
        }
    }

    companion object {
        /**
         * Only mode 1 has a named constant; every other mode is matched by its bare literal in the
         * when.
         */
        private const val MODE_MAP_AUTO_PLANNING_DETAIL = 1
    }
}
