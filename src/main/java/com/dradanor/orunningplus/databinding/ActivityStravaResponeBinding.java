/*
 * Typed holder for the Strava response layout, with no view fields. inflate builds the tree from
 * the layout id, and bind wraps an existing root view of that layout, both through
 * DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityStravaResponeBinding extends ViewDataBinding {
    protected ActivityStravaResponeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and may be null.
     */
    public static ActivityStravaResponeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_strava_respone, root, attachToRoot);
    }

    public static ActivityStravaResponeBinding bind(View view) {
        return (ActivityStravaResponeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_strava_respone);
    }
}
