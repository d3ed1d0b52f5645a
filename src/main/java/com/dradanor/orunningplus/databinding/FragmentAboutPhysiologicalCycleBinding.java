/*
 * Gives typed access to the about-physiological-cycle fragment layout: two images, a toolbar text,
 * a toolbar title, and the page's title and description texts. The constructor assigns each field
 * once from whatever the subclass passes, including null. inflate builds the layout and bind wraps
 * an existing view, and both resolve the class through the layout id.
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

public abstract class FragmentAboutPhysiologicalCycleBinding extends ViewDataBinding {
    public final ImageView ivMenstrualCycleBack;
    public final ImageView ivMenstrualCyclePrevious;
    public final TextView toolbar;
    public final TextView tvDescription;
    public final TextView tvTitle;
    public final TextView tvToolbarTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because nothing in
     * this layout is observed.
     */
    protected FragmentAboutPhysiologicalCycleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivMenstrualCycleBack, ImageView ivMenstrualCyclePrevious, TextView toolbar, TextView tvDescription, TextView tvTitle, TextView tvToolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivMenstrualCycleBack = ivMenstrualCycleBack;
        this.ivMenstrualCyclePrevious = ivMenstrualCyclePrevious;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public static FragmentAboutPhysiologicalCycleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_about_physiological_cycle, root, attachToRoot);
    }

    public static FragmentAboutPhysiologicalCycleBinding bind(View view) {
        // The cast relies on the library's mapper returning this type for this layout id.
        return (FragmentAboutPhysiologicalCycleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about_physiological_cycle);
    }
}
