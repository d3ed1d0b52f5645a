/*
 * Abstract holder for the activity_physiology_goals_setting layout, which gets its views in two
 * ways. Seventeen arrive as constructor arguments cast by the subclass, including the included
 * toolbar's binding. Seven others are looked up by id on the root inside the constructor: six
 * typed as plain View and the layout_modes LinearLayout. A looked-up field is null when the root
 * lacks its id. inflate and bind go through DataBindingUtil with the layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityPhysiologyGoalsSettingBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final TextView firstModeChecked;
    public final TextView firstModeUnchecked;
    public final TextView itemCycleSetting;
    public final TextView itemPeriodSetting;
    public final TextView itemTemperatureSetting;
    public final FrameLayout layoutRoot;
    public final TextView secondModeChecked;
    public final TextView secondModeUnchecked;
    public final SwitchButton switchWomensHealth;
    public final TextView thirdModeChecked;
    public final TextView thirdModeUnchecked;
    public final TextView tvCycleSummary;
    public final TextView tvCycleTitle;
    public final TextView tvPeriodTitle;
    public final TextView tvTemperatureTitle;
    public final TextView tvWomensHealthTitle;
    /**
     * These six are typed as plain View, so callers get only View methods on them, whatever widget
     * the layout uses.
     */
    public final android.view.View goalsCycleTip;
    public final android.view.View remindTip;
    public final android.view.View remindStatus;
    public final android.view.View pregnancyTip;
    public final android.view.View remindEntry;
    public final android.view.View pregnancyEntry;
    public final android.widget.LinearLayout layoutModes;

    /**
     * Parameter order must match the subclass call, which passes bindings[1] to bindings[17] in
     * this order. includeToolbar comes from bindings[1] and switchWomensHealth from bindings[10].
     */
    protected ActivityPhysiologyGoalsSettingBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, TextView firstModeChecked, TextView firstModeUnchecked, TextView itemCycleSetting, TextView itemPeriodSetting, TextView itemTemperatureSetting, FrameLayout layoutRoot, TextView secondModeChecked, TextView secondModeUnchecked, SwitchButton switchWomensHealth, TextView thirdModeChecked, TextView thirdModeUnchecked, TextView tvCycleSummary, TextView tvCycleTitle, TextView tvPeriodTitle, TextView tvTemperatureTitle, TextView tvWomensHealthTitle) {
        super(bindingComponent, root, localFieldCount);
        // These lookups do not use the mapped bindings array; none of their ids appear in the
        // subclass's id table, so they are found here on the root instead.
        this.goalsCycleTip = root.findViewById(com.dradanor.orunningplus.R.id.goals_cycle_tip);
        this.remindTip = root.findViewById(com.dradanor.orunningplus.R.id.remind_tip);
        this.remindStatus = root.findViewById(com.dradanor.orunningplus.R.id.remind_status);
        this.pregnancyTip = root.findViewById(com.dradanor.orunningplus.R.id.pregnancy_tip);
        this.remindEntry = root.findViewById(com.dradanor.orunningplus.R.id.remind_entry);
        this.pregnancyEntry = root.findViewById(com.dradanor.orunningplus.R.id.pregnancy_entry);
        // Throws ClassCastException if the view with id layout_modes is not a LinearLayout.
        this.layoutModes = (android.widget.LinearLayout) root.findViewById(com.dradanor.orunningplus.R.id.layout_modes);
        // The argument-backed fields are stored only after the lookups, but nothing reads any of
        // them during construction, so the order has no effect.
        this.includeToolbar = includeToolbar;
        this.firstModeChecked = firstModeChecked;
        this.firstModeUnchecked = firstModeUnchecked;
        this.itemCycleSetting = itemCycleSetting;
        this.itemPeriodSetting = itemPeriodSetting;
        this.itemTemperatureSetting = itemTemperatureSetting;
        this.layoutRoot = layoutRoot;
        this.secondModeChecked = secondModeChecked;
        this.secondModeUnchecked = secondModeUnchecked;
        this.switchWomensHealth = switchWomensHealth;
        this.thirdModeChecked = thirdModeChecked;
        this.thirdModeUnchecked = thirdModeUnchecked;
        this.tvCycleSummary = tvCycleSummary;
        this.tvCycleTitle = tvCycleTitle;
        this.tvPeriodTitle = tvPeriodTitle;
        this.tvTemperatureTitle = tvTemperatureTitle;
        this.tvWomensHealthTitle = tvWomensHealthTitle;
    }

    public static ActivityPhysiologyGoalsSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_physiology_goals_setting, root, attachToRoot);
    }

    public static ActivityPhysiologyGoalsSettingBinding bind(View view) {
        return (ActivityPhysiologyGoalsSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_physiology_goals_setting);
    }
}
