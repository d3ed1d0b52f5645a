/*
 * Provides the binding type for the activity_openai_key layout, with static inflate and bind
 * methods that pass that layout's resource id to DataBindingUtil. It declares no view fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityOpenaiKeyBinding extends ViewDataBinding {
    /**
     * Forwards the local field count unchanged.
     */
    protected ActivityOpenaiKeyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot false the returned root is not yet in root.
     */
    public static ActivityOpenaiKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_openai_key, root, attachToRoot);
    }

    /**
     * The cast holds only for a view inflated from activity_openai_key.
     */
    public static ActivityOpenaiKeyBinding bind(View view) {
        return (ActivityOpenaiKeyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_openai_key);
    }
}
