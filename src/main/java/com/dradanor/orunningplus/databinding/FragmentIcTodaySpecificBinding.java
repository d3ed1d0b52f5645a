/*
 * Holds references to the views of the fragment_ic_today_specific layout and creates the binding
 * through inflate or bind. The constructor does not receive its views as arguments; it looks each
 * one up itself with findViewById on the root. The subclass therefore only has to pass the root.
 * If a view's id is missing from the inflated hierarchy, its field is left null, and callers only
 * discover this when they use the field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentIcTodaySpecificBinding extends ViewDataBinding {
    /**
     * Every field from here down is filled by an id lookup in the constructor. Each one is null if
     * the layout has no view with that id.
     */
    public final android.view.View clBanner;
    public final com.dradanor.orunningplus.view.superbanner.SuperBanner superBanner;
    public final android.widget.LinearLayout llIndicator;
    public final com.dradanor.orunningplus.view.progress.TripleRingProgress stepProgress;
    public final android.view.View loadingView;
    public final android.widget.TextView bloodOxygenValueText;
    public final android.widget.TextView bloodOxygenStateText;
    public final android.widget.TextView bloodOxygenTimeText;
    public final android.widget.TextView heartRateValueText;
    public final android.widget.TextView heartRateZoneText;
    public final android.widget.TextView heartRateTimeText;
    public final android.widget.TextView stepValueText;
    public final android.widget.TextView distanceValueText;
    public final android.widget.TextView distanceUnitText;
    public final android.widget.TextView calorieValueText;
    /**
     * The lookups are independent of one another, so their order has no effect. findViewById
     * searches the root and all of its descendants and returns the first match, so an id that
     * appears twice resolves to whichever view comes first in the tree.
     */
    protected FragmentIcTodaySpecificBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The generic findViewById lets each result be assigned to its declared type without an
        // explicit cast. If the actual view's class does not match the declared type, the
        // assignment throws ClassCastException.
        this.clBanner = root.findViewById(com.dradanor.orunningplus.R.id.cl_banner);
        this.superBanner = root.findViewById(com.dradanor.orunningplus.R.id.super_banner);
        this.llIndicator = root.findViewById(com.dradanor.orunningplus.R.id.ll_indicator);
        this.stepProgress = root.findViewById(com.dradanor.orunningplus.R.id.step_progress);
        this.loadingView = root.findViewById(com.dradanor.orunningplus.R.id.loading_view);
        this.bloodOxygenValueText = root.findViewById(com.dradanor.orunningplus.R.id.blood_oxygen_value_text);
        this.bloodOxygenStateText = root.findViewById(com.dradanor.orunningplus.R.id.blood_oxygen_state_text);
        this.bloodOxygenTimeText = root.findViewById(com.dradanor.orunningplus.R.id.blood_oxygen_time_text);
        this.heartRateValueText = root.findViewById(com.dradanor.orunningplus.R.id.heart_rate_value_text);
        this.heartRateZoneText = root.findViewById(com.dradanor.orunningplus.R.id.heart_rate_zone_text);
        this.heartRateTimeText = root.findViewById(com.dradanor.orunningplus.R.id.heart_rate_time_text);
        this.stepValueText = root.findViewById(com.dradanor.orunningplus.R.id.step_value_text);
        this.distanceValueText = root.findViewById(com.dradanor.orunningplus.R.id.distance_value_text);
        this.distanceUnitText = root.findViewById(com.dradanor.orunningplus.R.id.distance_unit_text);
        this.calorieValueText = root.findViewById(com.dradanor.orunningplus.R.id.calorie_value_text);
    }

    /**
     * Passes the fragment_ic_today_specific layout to DataBindingUtil. If attachToRoot is true,
     * the inflated views are added to root.
     */
    public static FragmentIcTodaySpecificBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ic_today_specific, root, attachToRoot);
    }

    /**
     * Casts the library result, which assumes the view was inflated from
     * fragment_ic_today_specific.
     */
    public static FragmentIcTodaySpecificBinding bind(View view) {
        return (FragmentIcTodaySpecificBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ic_today_specific);
    }
}
