/*
 * Typed entry point for the activity_sport_share layout without any view fields: inflate creates
 * the tree and binding through DataBindingUtil, and bind obtains the binding for a view that is
 * already inflated, using the default component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySportShareBinding extends ViewDataBinding {
    protected ActivitySportShareBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySportShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sport_share, root, attachToRoot);
    }

    public static ActivitySportShareBinding bind(View view) {
        return (ActivitySportShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_share);
    }
}
