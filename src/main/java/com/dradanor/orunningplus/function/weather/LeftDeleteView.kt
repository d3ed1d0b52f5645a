/*
 * Lets a list row be dragged leftward to slide its content over a delete button of fixed width,
 * then snaps it fully open or closed on release. onInterceptTouchEvent decides from the drag
 * direction and touchSlop whether to take the gesture from child views, and onTouchEvent then
 * scrolls the row between 0 and deleteButtonWidth. Both share downX, downY and the one-shot
 * disallowIntercept flag, which limits requests to the attached RecyclerView to one per gesture.
 * Releases and smoothClose report the resulting state through mStatusChangeLister.
 */
package com.dradanor.orunningplus.function.weather

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.StyleableIds
import weather.SwipeAnimationListener
import kotlin.math.abs

class LeftDeleteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var scrollAnimator: ValueAnimator? = null
    /**
     * Gets true when a release leaves the row fully open, and false when the row closes.
     */
    var mStatusChangeLister: ((Boolean) -> Any?)? = null
    /**
     * While false, onTouchEvent ignores moves; setOpen and setSlide both write it.
     */
    var slideEnabled: Boolean = false
    val animDuration: Int = 300
    /**
     * Holds the raw finger X plus scrollX at touch-down, so downX minus the current raw X is the
     * absolute scroll position to apply, not a delta.
     */
    var downX: Float = 0f
    var downY: Float = 0f
    val deleteButtonWidth: Int
    private var recyclerView: RecyclerView? = null
    val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Reset to true on up or cancel and set to false after the first RecyclerView request, so each
     * gesture asks the RecyclerView at most once.
     */
    var disallowIntercept: Boolean = true

    init {
        setBackgroundColor(0)
        orientation = HORIZONTAL
        val array: TypedArray = context.obtainStyledAttributes(attrs, StyleableIds.LeftDeleteView)
        val btnWidthDp = array.getFloat(StyleableIds.LeftDeleteView_deleteBtnWidth, 0f)
        array.recycle()
        val density = context.resources.displayMetrics.density
        // Converts dp to pixels with rounding: 81 dp at density 2.75 gives 222.75 + 0.5 = 223.25,
        // truncated to 223. A missing attribute gives 0, so the row cannot open.
        deleteButtonWidth = (btnWidthDp * density + 0.5f).toInt()
    }

    /*right to left*/
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                cancelAnimation()
                downX = ev.rawX + scrollX
                downY = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // A rightward drag past the touch-down point would need a negative scroll, so the
                // gesture stays with the children and the RecyclerView may intercept again.
                if (downX - ev.rawX < 0) {
                    recyclerView?.takeIf { disallowIntercept }?.apply {
                        disallowIntercept = requestDisallowInterceptTouchEvent(false).let { false }
                    }
                    return false
                }
                // downX - ev.rawX - scrollX is the horizontal distance moved since touch-down; a
                // mostly vertical move past touchSlop goes back to the RecyclerView.
                if (abs(ev.rawY - downY) >= touchSlop) {
                    if (abs(ev.rawY - downY) > abs(downX - ev.rawX - scrollX)) {
                        recyclerView?.takeIf { disallowIntercept }?.apply {
                            disallowIntercept = requestDisallowInterceptTouchEvent(false).let { false }
                        }
                        return false
                    }
                }
                // A mostly horizontal move of at least touchSlop is claimed: with touchSlop 24, a
                // move of 30 px left and 10 px down returns true, so later moves reach
                // onTouchEvent.
                if (abs(downX - ev.rawX - scrollX) >= touchSlop && abs(ev.rawY - downY) <= abs(
                        downX - ev.rawX - scrollX
                    )
                ) {
                    recyclerView?.takeIf { disallowIntercept }?.apply {
                        disallowIntercept = requestDisallowInterceptTouchEvent(true).let { false }
                    }
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Release lets the RecyclerView intercept again and re-arms the flag for the next
                // gesture.
                recyclerView?.takeIf { recyclerView != null }?.apply {
                    disallowIntercept = requestDisallowInterceptTouchEvent(false).let { true }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Returns true for every action except a move while sliding is disabled, so the rest of a
     * gesture accepted at touch-down keeps arriving.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX + scrollX
                downY = ev.rawY
                cancelAnimation()
            }

            MotionEvent.ACTION_MOVE -> {
                if (!slideEnabled) {
                    return false
                }
                if (downX - ev.rawX < 0) {
                    recyclerView?.takeIf { disallowIntercept }?.apply {
                        disallowIntercept = requestDisallowInterceptTouchEvent(false).let { false }
                    }
                }
                if (abs(ev.rawY - downY) >= touchSlop) {
                    if (abs(ev.rawY - downY) > abs(downX - ev.rawX - scrollX)) {
                        recyclerView?.takeIf { disallowIntercept }?.apply {
                            disallowIntercept =
                                requestDisallowInterceptTouchEvent(false).let { false }
                        }
                    }
                }
                if (abs(downX - ev.rawX - scrollX) >= touchSlop && abs(ev.rawY - downY) <= abs(
                        downX - ev.rawX - scrollX
                    )
                ) {
                    recyclerView?.takeIf { disallowIntercept }?.apply {
                        disallowIntercept = requestDisallowInterceptTouchEvent(true).let { false }
                    }
                }
                // Overshooting either end rebases downX so that reversing the drag takes effect at
                // once. With width 200, downX 700 and rawX 400, the value 300 is clamped to 200
                // and downX becomes 600, so moving back to 450 gives 150.
                var mTrueScrollX = downX - ev.rawX
                if (mTrueScrollX > deleteButtonWidth) {
                    downX = ev.rawX + deleteButtonWidth
                }
                if (mTrueScrollX < 0) {
                    downX = ev.rawX
                }
                if (mTrueScrollX > deleteButtonWidth) {
                    mTrueScrollX = deleteButtonWidth.toFloat()
                }

                if (mTrueScrollX < 0) {
                    mTrueScrollX = 0f
                }

                if (mTrueScrollX <= deleteButtonWidth && mTrueScrollX >= 0) {
                    scrollTo(mTrueScrollX.toInt(), 0)
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                recyclerView?.takeIf { recyclerView != null }?.apply {
                    disallowIntercept = requestDisallowInterceptTouchEvent(false).let { true }
                }
                // Snap fully open or closed depending on how far the item was dragged
                val scrollX = scrollX
                // A row already at 0 or at full width just reports its state without animating.
                if (scrollX != deleteButtonWidth && scrollX != 0) {
                    cancelAnimation()
                    // Width 200 gives a threshold of 100: a release at 120 animates open and
                    // reports true, and a release at 80 animates closed and reports false, each
                    // reported before the animation ends.
                    if (scrollX >= deleteButtonWidth / 2) {
                        scrollAnimator = ValueAnimator.ofInt(scrollX, deleteButtonWidth).apply {
                            addUpdateListener(SwipeAnimationListener(this@LeftDeleteView, 0))
                        }
                        scrollAnimator?.duration = animDuration.toLong()
                        scrollAnimator?.start()
                        mStatusChangeLister?.invoke(true)
                    } else {
                        scrollAnimator = ValueAnimator.ofInt(scrollX, 0).apply {
                            addUpdateListener(SwipeAnimationListener(this@LeftDeleteView, 1))
                        }
                        scrollAnimator?.duration = animDuration.toLong()
                        scrollAnimator?.start()
                        mStatusChangeLister?.invoke(false)
                    }
                } else {
                    mStatusChangeLister?.invoke((scrollX == deleteButtonWidth))
                }
            }

        }
        return true
    }

    fun setOpen(open: Boolean) {
        slideEnabled = open
    }

    fun setSlide(isOpen: Boolean) {
        slideEnabled = isOpen
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * end() jumps to the final value and notifies update listeners before cancel(), and the null
     * reset leaves no animator for the next gesture.
     */
    fun cancelAnimation() {
        scrollAnimator?.takeIf { scrollAnimator != null }?.apply {
            end()
            cancel()
            scrollAnimator = null
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    /**
     * Animates an open row back to 0 over animDuration and reports closed; a closed row returns
     * early without calling the listener.
     */
    fun smoothClose() {
        val scrollX = scrollX
        if (scrollX == 0) return
        cancelAnimation()
        scrollAnimator = ValueAnimator.ofInt(scrollX, 0).apply {
            addUpdateListener(SwipeAnimationListener(this@LeftDeleteView, 2))
        }
        scrollAnimator?.duration = animDuration.toLong()
        scrollAnimator?.start()
        mStatusChangeLister?.invoke(false)
    }
}
