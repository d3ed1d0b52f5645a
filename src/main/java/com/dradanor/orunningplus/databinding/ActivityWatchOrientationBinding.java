/*
 * Gives callers a typed handle on the activity_watch_orientation layout: both factory methods hand
 * that layout id to the data binding runtime, which builds the concrete subclass and returns it as
 * this type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWatchOrientationBinding extends ViewDataBinding {
    protected ActivityWatchOrientationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the inflated tree comes back
     * unattached.
     */
    public static ActivityWatchOrientationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_watch_orientation, root, attachToRoot);
    }

    public static ActivityWatchOrientationBinding bind(View view) {
        return (ActivityWatchOrientationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_watch_orientation);
    }
}
