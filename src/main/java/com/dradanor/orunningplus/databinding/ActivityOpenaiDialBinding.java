/*
 * Provides the binding type for the activity_openai_dial layout, with static inflate and bind
 * methods that pass that layout's resource id to DataBindingUtil. It holds no view fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityOpenaiDialBinding extends ViewDataBinding {
    /**
     * Passes the local field count on unchanged to the ViewDataBinding constructor.
     */
    protected ActivityOpenaiDialBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Returns the new binding; with attachToRoot false the caller attaches its root.
     */
    public static ActivityOpenaiDialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_openai_dial, root, attachToRoot);
    }

    /**
     * The cast to this type holds only for a view inflated from activity_openai_dial.
     */
    public static ActivityOpenaiDialBinding bind(View view) {
        return (ActivityOpenaiDialBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_openai_dial);
    }
}
