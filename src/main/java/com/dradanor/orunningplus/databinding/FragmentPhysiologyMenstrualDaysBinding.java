/*
 * Holds eleven views of the fragment_physiology_menstrual_days layout: four ImageViews followed by
 * seven TextViews, all passed in by a subclass. inflate and bind create instances through
 * DataBindingUtil with this layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentPhysiologyMenstrualDaysBinding extends ViewDataBinding {
    public final ImageView ivMenstrualCycleBack;
    public final ImageView ivMenstrualCyclePrevious;
    public final ImageView ivMenstrualDays;
    public final ImageView ivMenstrualDaysOpen;
    public final TextView tvMenstrualCycleKnow;
    /**
     * titleBar is typed as a TextView, not as a layout container.
     */
    public final TextView titleBar;
    public final TextView tvMenstrualDaysHint;
    public final TextView tvMenstrualDaysTitle;
    public final TextView tvMenstrualDaysUnit;
    public final TextView tvMenstrualDaysValue;
    public final TextView tvTitle;

    /**
     * Copies each argument into the field of the same name. Parameters are positional, so the
     * caller must pass the four images first and then the seven texts in this order.
     */
    protected FragmentPhysiologyMenstrualDaysBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivMenstrualCycleBack, ImageView ivMenstrualCyclePrevious, ImageView ivMenstrualDays, ImageView ivMenstrualDaysOpen, TextView tvMenstrualCycleKnow, TextView titleBar, TextView tvMenstrualDaysHint, TextView tvMenstrualDaysTitle, TextView tvMenstrualDaysUnit, TextView tvMenstrualDaysValue, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivMenstrualCycleBack = ivMenstrualCycleBack;
        this.ivMenstrualCyclePrevious = ivMenstrualCyclePrevious;
        this.ivMenstrualDays = ivMenstrualDays;
        this.ivMenstrualDaysOpen = ivMenstrualDaysOpen;
        this.tvMenstrualCycleKnow = tvMenstrualCycleKnow;
        this.titleBar = titleBar;
        this.tvMenstrualDaysHint = tvMenstrualDaysHint;
        this.tvMenstrualDaysTitle = tvMenstrualDaysTitle;
        this.tvMenstrualDaysUnit = tvMenstrualDaysUnit;
        this.tvMenstrualDaysValue = tvMenstrualDaysValue;
        this.tvTitle = tvTitle;
    }

    public static FragmentPhysiologyMenstrualDaysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_physiology_menstrual_days, root, attachToRoot);
    }

    public static FragmentPhysiologyMenstrualDaysBinding bind(View view) {
        // Binds an existing view using the default DataBindingComponent.
        return (FragmentPhysiologyMenstrualDaysBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_physiology_menstrual_days);
    }
}
