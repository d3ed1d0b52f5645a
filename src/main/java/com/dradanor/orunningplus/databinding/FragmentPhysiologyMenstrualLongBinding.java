/*
 * Declares the typed view holder for the fragment_physiology_menstrual_long layout, with eleven
 * public final fields: four ImageViews and seven TextViews. The protected constructor fills each
 * field once, and none is ever reassigned. Callers get an instance in one of two ways: inflate
 * builds the view tree and the binding together, and bind attaches to a tree that already exists.
 * Both go through DataBindingUtil with the same layout id, and the concrete subclass resolves the
 * actual views.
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

public abstract class FragmentPhysiologyMenstrualLongBinding extends ViewDataBinding {
    public final ImageView ivMenstrualCycleLongBack;
    public final ImageView ivMenstrualCyclePreviousLong;
    public final ImageView ivMenstrualLong;
    public final ImageView ivMenstrualLongOpen;
    public final TextView tvMenstrualCycleKnowLong;
    public final TextView titleBar;
    public final TextView tvMenstrualLongHint;
    public final TextView tvMenstrualLongTitle;
    public final TextView tvMenstrualLongUnit;
    public final TextView tvMenstrualLongValue;
    public final TextView tvTitle;

    /**
     * Each view argument is stored exactly as given, so a null argument leaves that field null.
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
     */
    protected FragmentPhysiologyMenstrualLongBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivMenstrualCycleLongBack, ImageView ivMenstrualCyclePreviousLong, ImageView ivMenstrualLong, ImageView ivMenstrualLongOpen, TextView tvMenstrualCycleKnowLong, TextView titleBar, TextView tvMenstrualLongHint, TextView tvMenstrualLongTitle, TextView tvMenstrualLongUnit, TextView tvMenstrualLongValue, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivMenstrualCycleLongBack = ivMenstrualCycleLongBack;
        this.ivMenstrualCyclePreviousLong = ivMenstrualCyclePreviousLong;
        this.ivMenstrualLong = ivMenstrualLong;
        this.ivMenstrualLongOpen = ivMenstrualLongOpen;
        this.tvMenstrualCycleKnowLong = tvMenstrualCycleKnowLong;
        this.titleBar = titleBar;
        this.tvMenstrualLongHint = tvMenstrualLongHint;
        this.tvMenstrualLongTitle = tvMenstrualLongTitle;
        this.tvMenstrualLongUnit = tvMenstrualLongUnit;
        this.tvMenstrualLongValue = tvMenstrualLongValue;
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is false, the new tree is not added to root; root then only supplies
     * layout parameters for the inflated root view.
     */
    public static FragmentPhysiologyMenstrualLongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_physiology_menstrual_long, root, attachToRoot);
    }

    /**
     * Uses the default binding component and this layout's id, then casts the result to this
     * holder type.
     */
    public static FragmentPhysiologyMenstrualLongBinding bind(View view) {
        return (FragmentPhysiologyMenstrualLongBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_physiology_menstrual_long);
    }
}
