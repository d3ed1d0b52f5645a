/*
 * Typed entry point for the activity_ecg_details layout, which exposes no named views or
 * variables. inflate creates the view tree and bind wraps an existing one, both through
 * DataBindingUtil with this layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityEcgDetailsBinding extends ViewDataBinding {
    protected ActivityEcgDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityEcgDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ecg_details, root, attachToRoot);
    }

    public static ActivityEcgDetailsBinding bind(View view) {
        // The cast holds only if DataBindingUtil maps this layout id to a subclass of this type.
        return (ActivityEcgDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ecg_details);
    }
}
