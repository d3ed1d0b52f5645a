/*
 * Abstract holder for the activity_plan_change_days layout: a save button, one Switch per weekday
 * and the included toolbar's binding. Every view arrives as a constructor argument and is stored
 * as given, and inflate and bind go through DataBindingUtil with the layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPlanChangeDaysBinding extends ViewDataBinding {
    public final Button btnSave;
    public final ToolbarCommonBinding includeToolbar;
    public final Switch swFriday;
    public final Switch swMonday;
    public final Switch swSaturday;
    public final Switch swSunday;
    public final Switch swThursday;
    public final Switch swTuesday;
    public final Switch swWednesday;

    /**
     * The switch arguments follow the declared order, not weekday order: Friday, Monday, Saturday,
     * Sunday, Thursday, Tuesday, Wednesday. Since all seven share the Switch type, a caller that
     * swaps two of them still compiles but binds the wrong day.
     */
    protected ActivityPlanChangeDaysBinding(Object bindingComponent, View root, int localFieldCount, Button btnSave, ToolbarCommonBinding includeToolbar, Switch swFriday, Switch swMonday, Switch swSaturday, Switch swSunday, Switch swThursday, Switch swTuesday, Switch swWednesday) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.includeToolbar = includeToolbar;
        this.swFriday = swFriday;
        this.swMonday = swMonday;
        this.swSaturday = swSaturday;
        this.swSunday = swSunday;
        this.swThursday = swThursday;
        this.swTuesday = swTuesday;
        this.swWednesday = swWednesday;
    }

    public static ActivityPlanChangeDaysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_plan_change_days, root, attachToRoot);
    }

    public static ActivityPlanChangeDaysBinding bind(View view) {
        return (ActivityPlanChangeDaysBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_plan_change_days);
    }
}
