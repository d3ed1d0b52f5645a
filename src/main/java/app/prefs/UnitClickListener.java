/*
 * Handles a tap on one of the unit options: it saves the chosen distance or temperature unit as 0
 * or 1 in preferences, then asks the owning activity to refresh the display for that kind of unit.
 */
package app.prefs;

import android.view.View;

import com.dradanor.orunningplus.function.unit.UnitSetActivity;
import com.dradanor.orunningplus.utils.SpUtils;

public final class UnitClickListener implements View.OnClickListener {
    // 0 and 1 pick the distance unit, 2 and above the temperature unit
    public final int mode;

    public UnitClickListener(UnitSetActivity unitSetActivity, int i) {
        this.mode = i;
        this.activity = unitSetActivity;
    }

    public final UnitSetActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any mode other than 0, 1 or 2 falls to the default branch, negative values included, and
        // stores 1 under the temperature key; mode 3, for example, saves the second temperature
        // choice.
        switch (this.mode) {
            case 0:
                UnitSetActivity unitSetActivity = this.activity;
                SpUtils.put(0, "CURR_UNIT");
                unitSetActivity.refreshDistanceUnit();
                return;
            case 1:
                UnitSetActivity unitSetActivity2 = this.activity;
                SpUtils.put(1, "CURR_UNIT");
                unitSetActivity2.refreshDistanceUnit();
                return;
            case 2:
                UnitSetActivity unitSetActivity3 = this.activity;
                SpUtils.put(0, "CURR_UNIT_TEMP");
                unitSetActivity3.refreshTemperatureUnit();
                return;
            default:
                UnitSetActivity unitSetActivity4 = this.activity;
                SpUtils.put(1, "CURR_UNIT_TEMP");
                unitSetActivity4.refreshTemperatureUnit();
                return;
        }
    }
}
