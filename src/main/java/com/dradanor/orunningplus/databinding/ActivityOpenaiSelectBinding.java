/*
 * Provides the binding type for the activity_openai_select layout, with static inflate and bind
 * methods that pass that layout's resource id to DataBindingUtil. It holds no view fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityOpenaiSelectBinding extends ViewDataBinding {
    /**
     * Passes the local field count to ViewDataBinding as given.
     */
    protected ActivityOpenaiSelectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * When attachToRoot is false the caller adds the returned root view.
     */
    public static ActivityOpenaiSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_openai_select, root, attachToRoot);
    }

    /**
     * view must be the root of an activity_openai_select layout for the cast to hold.
     */
    public static ActivityOpenaiSelectBinding bind(View view) {
        return (ActivityOpenaiSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_openai_select);
    }
}
