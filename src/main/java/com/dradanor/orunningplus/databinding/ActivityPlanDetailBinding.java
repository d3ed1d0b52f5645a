/*
 * Base binding for the plan-detail layout, with static helpers that inflate
 * R.layout.activity_plan_detail or bind an existing view to it through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPlanDetailBinding extends ViewDataBinding {
    /** The toolbar's back icon. */
    public final android.widget.ImageView ivBack;
    /** The plan's days. */
    public final androidx.recyclerview.widget.RecyclerView rvPlanDay;

    protected ActivityPlanDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The two views are looked up by id on the root instead of being passed in, so either
        // field is null if the inflated tree lacks that id.
        this.ivBack = root.findViewById(R.id.iv_back);
        this.rvPlanDay = root.findViewById(R.id.rv_plan_day);
    }

    public static ActivityPlanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_plan_detail, root, attachToRoot);
    }

    public static ActivityPlanDetailBinding bind(View view) {
        // Uses the default DataBindingComponent; the cast holds only for a view inflated from this
        // layout.
        return (ActivityPlanDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_plan_detail);
    }
}
