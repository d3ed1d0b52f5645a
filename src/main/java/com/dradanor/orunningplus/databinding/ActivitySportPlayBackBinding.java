/*
 * Typed entry point for the activity_sport_play_back layout, which exposes no views as fields:
 * inflate builds the view tree and binding through DataBindingUtil, and bind casts the binding
 * that DataBindingUtil makes for an existing view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySportPlayBackBinding extends ViewDataBinding {
    protected ActivitySportPlayBackBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySportPlayBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sport_play_back, root, attachToRoot);
    }

    public static ActivitySportPlayBackBinding bind(View view) {
        return (ActivitySportPlayBackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_play_back);
    }
}
