/*
 * Abstract binding for the activity_shield layout. It finds the tip and URL TextViews by id in its
 * own constructor, so a subclass passes only the component, root and local field count. Static
 * inflate and bind methods resolve the concrete binding through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityShieldBinding extends ViewDataBinding {
    public final TextView tvShieldTip;
    public final TextView tvShieldUrl;

    protected ActivityShieldBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The lookup runs after the superclass constructor. Each field is null if the root tree
        // has no view with that id.
        this.tvShieldTip = root.findViewById(R.id.tv_shield_tip);
        this.tvShieldUrl = root.findViewById(R.id.tv_shield_url);
    }

    public static ActivityShieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shield, root, attachToRoot);
    }

    public static ActivityShieldBinding bind(View view) {
        // The cast assumes the library returns a subclass of this type for activity_shield.
        return (ActivityShieldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shield);
    }
}
