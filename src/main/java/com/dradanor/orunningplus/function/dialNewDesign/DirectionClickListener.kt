/*
 * Handles clicks in DirectionFragment, with kind choosing the button. Kind 0 closes the fragment
 * through CustomDialActivity. Kinds 1–2 and kinds 3–4 form two vertical/horizontal pairs: each
 * swaps the selected icons, records the choice in selectedColorIndex or selectedDialIndex, and
 * reports it through numberCallback or dateCallback. Kind 5 calls funcScale with 0, and any other
 * kind calls it with 1.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.dradanor.orunningplus.R

class DirectionClickListener(
    val fragment: DirectionFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(p1: View) {
        when (kind) {
            // The safe cast makes this a no-op when the fragment is detached or hosted by a
            // different activity.
            0 -> {
                (fragment.activity as? CustomDialActivity)?.closeCurrentFragment()
            }
            1 -> {
                // The guard skips the icon swap and the callback when vertical is already
                // selected, so repeated taps send nothing. Index 0 stands for vertical here, while
                // the callback receives 1 for vertical and 0 for horizontal.
                if (fragment.selectedColorIndex != 0) {
                    fragment.run {
                        mBind.ivArrangementVertical.setImageResource(R.drawable.arrangement_vertical_selected)
                        mBind.ivArrangementHorizontal.setImageResource(R.drawable.arrangement_horizontal)
                        fragment.selectedColorIndex = 0
                        fragment.numberCallback?.invoke(1) //垂直
                    }
                }
            }
            2 -> {
                if (fragment.selectedColorIndex != 1) {
                    fragment.run {
                        mBind.ivArrangementVertical.setImageResource(R.drawable.arrangement_vertical)
                        mBind.ivArrangementHorizontal.setImageResource(R.drawable.arrangement_horizontal_selected)
                        fragment.selectedColorIndex = 1
                        fragment.numberCallback?.invoke(0) //水平
                    }
                }
            }
            3 -> {
                if (fragment.selectedDialIndex != 0) {
                    fragment.run {
                        mBind.ivBatteryVertical.setImageResource(R.drawable.battery_orientation_vertical_selected)
                        mBind.ivBatteryHorizontal.setImageResource(R.drawable.battery_orientation_horizontal)
                        fragment.selectedDialIndex = 0
                        fragment.dateCallback?.invoke(1) //垂直
                    }
                }
            }
            4 -> {
                if (fragment.selectedDialIndex != 1) {
                    fragment.run {
                        mBind.ivBatteryVertical.setImageResource(R.drawable.battery_orientation_vertical)
                        mBind.ivBatteryHorizontal.setImageResource(R.drawable.battery_orientation_horizontal_selected)
                        fragment.selectedDialIndex = 1
                        fragment.dateCallback?.invoke(0) //水平
                    }
                }
            }
            5 -> {
                fragment.run {
                    funcScale.invoke(0)
                }
            }
            else -> {
                fragment.run {
                    funcScale.invoke(1)
                }
            }
        }
    }
}
