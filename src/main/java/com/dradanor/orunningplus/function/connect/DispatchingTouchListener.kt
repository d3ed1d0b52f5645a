/*
 * One View.OnTouchListener is shared by several screens and adapters; kind picks the handler, and
 * target is cast to the matching class. Kinds 0, 2, 4, 6, 8 and the rest close an open swipe row
 * on a down touch and consume that touch. Kind 1 stops the settings scroll view from intercepting
 * a gesture, kind 3 defers to SuperBanner.handleTouch, kind 5 toggles a drag colour flag, and kind
 * 7 turns a two-finger pinch into camera zoom. Every kind except 3 dereferences event with !!, so
 * a null event throws there.
 */
package com.dradanor.orunningplus.function.connect

import android.hardware.Camera
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.main.startSport.MotionSettingsActivity
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveAdapter
import com.dradanor.orunningplus.function.quickReply.QuickReplyAdapter
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppAdapter
import com.dradanor.orunningplus.function.trajectory.MyTrackHistoryAdapter
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter
import com.dradanor.orunningplus.function.worldClock.WorldClockAdapter
import com.dradanor.orunningplus.view.superbanner.SuperBanner

// Shared touch listener; kind selects which screen's handling is applied to target.
class DispatchingTouchListener(private val target: Any, private val kind: Int) :
	View.OnTouchListener {
	/**
	 * Returning true consumes the event so the view does not handle it further; returning false
	 * lets normal handling go on.
	 */
	override fun onTouch(v: View?, event: MotionEvent?): Boolean {
		when (kind) {
			0 -> {
				// A down touch while a row is open only closes that row, because the event is
				// consumed before it can become a click or scroll.
				if (event!!.action == MotionEvent.ACTION_DOWN && (target as MySmartDeviceAdapter).slideEnabled
				) {
					(target as MySmartDeviceAdapter).slideView?.smoothClose()
					return true
				}
				return false
			}

			1 -> {
				when (event!!.action) {
					// Disallowing intercept keeps the scroll view from taking over the gesture
					// until the finger lifts or the gesture is cancelled.
					MotionEvent.ACTION_DOWN -> {
						(target as MotionSettingsActivity).mBind.settingsContent.scrollView.requestDisallowInterceptTouchEvent(
							true
						)
					}

					MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
						(target as MotionSettingsActivity).mBind.settingsContent.scrollView.requestDisallowInterceptTouchEvent(
							false
						)
					}

					else -> {}
				}
				return false
			}

			2 -> {
				if (event!!.action == MotionEvent.ACTION_DOWN && (target as MyTrackHistoryAdapter).slideEnabled
				) {
					(target as MyTrackHistoryAdapter).leftDeleteView?.smoothClose()
					return true
				}
				return false
			}

			3 -> {
				// Here event may be null; SuperBanner.handleTouch decides the result.
				return SuperBanner.handleTouch(target as SuperBanner, v, event)
			}

			4 -> {
				if (event!!.action == MotionEvent.ACTION_DOWN && (target as NewWeatherAdapter).hasSlideMenu
				) {
					(target as NewWeatherAdapter).openedItem?.smoothClose()
					return true
				}
				return false
			}

			5 -> {
				// isColorModel is true only between a down and an up or cancel touch. Other actions leave it
				// unchanged.
				if (event!!.action == MotionEvent.ACTION_DOWN) {
					(target as ManagerSpecificMoveAdapter).itemTouchCallback.isColorModel = true
				} else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
					(target as ManagerSpecificMoveAdapter).itemTouchCallback.isColorModel = false
				}
				return false
			}

			6 -> {
				if (event!!.action == MotionEvent.ACTION_DOWN && (target as WorldClockAdapter).selectMode
				) {
					(target as WorldClockAdapter).leftDeleteView?.smoothClose()
					return true
				}
				return false
			}

			7 -> {
				// Masking with ACTION_MASK strips the pointer index, so pointer down and up match
				// for any finger.
				when (event!!.action and MotionEvent.ACTION_MASK) {
					// zoomStep 1 marks a single finger; the down position is kept in zoomScale and
					// oldSpacing.
					MotionEvent.ACTION_DOWN -> {
						(target as CameraActivity).zoomScale = event.getX()
						(target as CameraActivity).oldSpacing = event.getY()
						(target as CameraActivity).zoomStep = 1
					}

					MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
						(target as CameraActivity).zoomStep = 1
					}

					// A second finger records the starting spacing; zoom mode 2 is entered only
					// when that spacing is above 10.0.
					MotionEvent.ACTION_POINTER_DOWN -> {
						(target as CameraActivity).zoomStart =
							CameraActivity.Companion.getFingerSpacing(event)
						if (CameraActivity.Companion.getFingerSpacing(event) > 10.0f) {
							(target as CameraActivity).zoomStep = 2
						}
					}

					// Moves do nothing unless zoomStep is 2, that is, after a second finger has
					// landed far enough away.
					MotionEvent.ACTION_MOVE -> if ((target as CameraActivity).zoomStep != 1) {
						if ((target as CameraActivity).zoomStep != 2) {
							return false
						}
						val newDist = CameraActivity.Companion.getFingerSpacing(event)
						if (newDist > 10.0f) {
							// f is the relative change in spacing. With zoomStart 200, newDist 300
							// gives f 0.5, and newDist 100 gives f -0.5, which the next lines
							// scale to -5.
							val f = (newDist - (target as CameraActivity).zoomStart) / (target as CameraActivity).zoomStart
							// Pinching in gives small values, so they are scaled up to make zooming out responsive
							var zScale = f
							if (f < 0) {
								zScale = zScale * 10
							}
							try {
								val camera: Camera = (target as CameraActivity).camera!!
								val params = camera.parameters
								Log.d("Camera", "Is support Zoom " + params.isZoomSupported)
								if (!params.isZoomSupported) {
									return false
								}
								(target as CameraActivity).zoomMax += zScale.toInt()
								if ((target as CameraActivity).zoomMax < 0) {
									(target as CameraActivity).zoomMax = 0
								} else if ((target as CameraActivity).zoomMax > params.getMaxZoom()
								) {
									(target as CameraActivity).zoomMax = params.getMaxZoom()
								}
								// Without smooth zoom, the level is set through the parameters at
								// once; otherwise startSmoothZoom animates to it.
								if (!params.isSmoothZoomSupported) {
									params.setZoom((target as CameraActivity).zoomMax)
									(target as CameraActivity).camera!!.parameters = params
									return false
								}
								(target as CameraActivity).camera!!.startSmoothZoom(
									(target as CameraActivity).zoomMax
								)
							} catch (e: Exception) {
								// Camera errors, including a null camera hitting camera!!, are
								// only printed.
								e.printStackTrace()
							}
						}
					}

					else -> {}
				}
				// Kind 7 never consumes events.
				return false
			}

			8 -> {
				if (event!!.action == MotionEvent.ACTION_DOWN && (target as QuickReplyAdapter).isSwipeOpen
				) {
					(target as QuickReplyAdapter).swipeView?.smoothClose()
					return true
				}
				return false
			}

			else -> {
				// Every kind not matched above is treated as a QuickReplyWhatsAppAdapter.
				if (event!!.action == MotionEvent.ACTION_DOWN && (target as QuickReplyWhatsAppAdapter).swiped
				) {
					(target as QuickReplyWhatsAppAdapter).leftDeleteView?.smoothClose()
					return true
				}
				return false
			}
		}
	}
}
