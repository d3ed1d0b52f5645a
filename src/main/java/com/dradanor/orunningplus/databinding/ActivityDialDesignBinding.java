/*
 * Typed entry point for the activity_dial_design layout, which exposes no named views. inflate
 * builds a fresh view tree and bind attaches to an existing one, and both go through
 * DataBindingUtil with the same layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityDialDesignBinding extends ViewDataBinding {
    protected ActivityDialDesignBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityDialDesignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_dial_design, root, attachToRoot);
    }

    /**
     * The cast relies on DataBindingUtil returning the subclass registered for this layout id.
     */
    public static ActivityDialDesignBinding bind(View view) {
        return (ActivityDialDesignBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dial_design);
    }
}
