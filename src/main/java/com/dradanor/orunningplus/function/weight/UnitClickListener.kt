package com.dradanor.orunningplus.function.weight

import android.view.View

/** The weight unit rows (codes 0 kg, 1 lb, 2 stone) and the save button (3). */
class UnitClickListener(val activity: WeightUnitActivity, val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (code == 3) {
            activity.saveUnit(activity.currentUnit)
        } else {
            activity.currentUnit = code
            activity.updateUnitViews()
        }
    }
}
