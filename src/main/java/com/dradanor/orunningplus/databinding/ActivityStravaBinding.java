/*
 * Typed holder for the Strava layout, with no view fields. inflate creates the view tree and
 * binding from the layout id, and bind wraps an existing root view of that layout. Both go through
 * DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityStravaBinding extends ViewDataBinding {
    protected ActivityStravaBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * root may be null when attachToRoot is false; it then only supplies layout parameters.
     */
    public static ActivityStravaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_strava, root, attachToRoot);
    }

    public static ActivityStravaBinding bind(View view) {
        return (ActivityStravaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_strava);
    }
}
