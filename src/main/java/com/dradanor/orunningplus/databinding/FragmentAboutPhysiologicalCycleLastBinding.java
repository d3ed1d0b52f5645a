/*
 * Gives typed access to the last page of the about-physiological-cycle flow, which adds year,
 * month and day MyWheelView pickers to the images and texts of the earlier page. The constructor
 * stores each view as the subclass passes it. The day picker is stored under two field names, so
 * both fields refer to one widget. Callers obtain an instance with inflate or bind, and both go
 * through the layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;

public abstract class FragmentAboutPhysiologicalCycleLastBinding extends ViewDataBinding {
    public final ImageView ivMenstrualCycleLastBack;
    public final ImageView ivMenstrualCyclePreviousLast;
    public final com.dradanor.orunningplus.view.wheelView.view.MyWheelView dayPicker;
    /** The day picker again, under the name MultiRoleHandler's month listener sets its adapter on. */
    public final com.dradanor.orunningplus.view.wheelView.view.MyWheelView dayWheel;
    public final com.dradanor.orunningplus.view.wheelView.view.MyWheelView monthPicker;
    public final TextView toolbar;
    public final TextView tvDescription;
    public final TextView tvTitle;
    public final TextView tvToolbarTitle;
    public final com.dradanor.orunningplus.view.wheelView.view.MyWheelView yearPicker;

    /**
     * The parameter order differs from the order of the field declarations: day picker, month
     * picker, the four texts, and the year picker last. A caller must follow this signature, not
     * the field list, or pickers end up in the wrong fields.
     */
    protected FragmentAboutPhysiologicalCycleLastBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivMenstrualCycleLastBack, ImageView ivMenstrualCyclePreviousLast, com.dradanor.orunningplus.view.wheelView.view.MyWheelView dayPicker, com.dradanor.orunningplus.view.wheelView.view.MyWheelView monthPicker, TextView toolbar, TextView tvDescription, TextView tvTitle, TextView tvToolbarTitle, com.dradanor.orunningplus.view.wheelView.view.MyWheelView yearPicker) {
        super(bindingComponent, root, localFieldCount);
        this.ivMenstrualCycleLastBack = ivMenstrualCycleLastBack;
        this.ivMenstrualCyclePreviousLast = ivMenstrualCyclePreviousLast;
        this.dayPicker = dayPicker;
        // Because this assigns the same reference, a null day picker leaves both fields null, and
        // a non-null one can be reached through either name.
        this.dayWheel = dayPicker;
        this.monthPicker = monthPicker;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.yearPicker = yearPicker;
    }

    public static FragmentAboutPhysiologicalCycleLastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_about_physiological_cycle_last, root, attachToRoot);
    }

    public static FragmentAboutPhysiologicalCycleLastBinding bind(View view) {
        // Uses the default binding component and casts whatever binding the library maps to this
        // layout id.
        return (FragmentAboutPhysiologicalCycleLastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about_physiological_cycle_last);
    }
}
