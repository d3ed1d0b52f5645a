/*
 * Base binding for the health layout; it holds no view fields and offers inflate and bind entry
 * points through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityHealthBinding extends ViewDataBinding {
    protected ActivityHealthBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityHealthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_health, root, attachToRoot);
    }

    /**
     * Wraps an existing view of activity_health using the default binding component.
     */
    public static ActivityHealthBinding bind(View view) {
        return (ActivityHealthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_health);
    }
}
