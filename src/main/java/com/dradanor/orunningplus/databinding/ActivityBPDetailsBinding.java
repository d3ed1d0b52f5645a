/*
 * Base binding for the activity_b_p_details layout, with no view fields; inflate builds the layout
 * and bind wraps an existing view, both through DataBindingUtil keyed by that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityBPDetailsBinding extends ViewDataBinding {
    protected ActivityBPDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityBPDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_b_p_details, root, attachToRoot);
    }

    /**
     * The cast fails unless view was inflated from activity_b_p_details.
     */
    public static ActivityBPDetailsBinding bind(View view) {
        return (ActivityBPDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_b_p_details);
    }
}
