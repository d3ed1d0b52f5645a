package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip

/** The Limit edition's two tabs: 0 the faces from the network, 1 the custom face editor. */
class TabSelectedListener(private val activity: CustomDialActivity) : NavigationTabStrip.OnTabStripSelectedIndexListener {
    override fun onStartTabSelected(title: String, index: Int) {
    }

    override fun onEndTabSelected(title: String, index: Int) {
        activity.getMBind().flClock.visibility = if (index == 0) View.VISIBLE else View.GONE
        activity.getMBind().llCustom.visibility = if (index == 0) View.GONE else View.VISIBLE
    }
}
