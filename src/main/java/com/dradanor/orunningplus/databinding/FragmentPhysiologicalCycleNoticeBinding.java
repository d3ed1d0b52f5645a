/*
 * Holds the views of the fragment_physiological_cycle_notice layout: two ImageViews, a
 * ConstraintLayout and three TextViews. A subclass passes them in as constructor arguments. The
 * first ImageView is stored under two fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentPhysiologicalCycleNoticeBinding extends ViewDataBinding {
    public final ImageView ivMenstrualCycleNoticeBack;
    public final ImageView ivMenstrualCyclePreviousNotice;
    public final ConstraintLayout clTitle;
    public final TextView tcl;
    public final TextView tvTitle;
    public final TextView tvTitleDesc;
    /**
     * Declared with the fully qualified ImageView type but holds the same object as
     * ivMenstrualCycleNoticeBack.
     */
    public final android.widget.ImageView iv;

    /**
     * Arguments are positional. clTitle is the only ConstraintLayout among them, and the three
     * TextViews follow it in a fixed order.
     */
    protected FragmentPhysiologicalCycleNoticeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivMenstrualCycleNoticeBack, ImageView ivMenstrualCyclePreviousNotice, ConstraintLayout clTitle, TextView tcl, TextView tvTitle, TextView tvTitleDesc) {
        super(bindingComponent, root, localFieldCount);
        // The title bar's back arrow, under the name the page tints and listens to it by.
        this.iv = ivMenstrualCycleNoticeBack;
        // Both this field and iv point at the first argument, so any change to one assignment must
        // be made to the other to keep them the same view.
        this.ivMenstrualCycleNoticeBack = ivMenstrualCycleNoticeBack;
        this.ivMenstrualCyclePreviousNotice = ivMenstrualCyclePreviousNotice;
        this.clTitle = clTitle;
        this.tcl = tcl;
        this.tvTitle = tvTitle;
        this.tvTitleDesc = tvTitleDesc;
    }

    public static FragmentPhysiologicalCycleNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_physiological_cycle_notice, root, attachToRoot);
    }

    public static FragmentPhysiologicalCycleNoticeBinding bind(View view) {
        // Wraps an inflated view with the default DataBindingComponent.
        return (FragmentPhysiologicalCycleNoticeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_physiological_cycle_notice);
    }
}
