/*
 * Binds the activity_settings_display_screen_ring layout. The static inflate creates a fresh view
 * tree from that resource, and bind wraps views that were already inflated. Both pass this layout
 * id to DataBindingUtil with the default binding component, and the class adds no view fields of
 * its own.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySettingsDisplayScreenRingBinding extends ViewDataBinding {
    protected ActivitySettingsDisplayScreenRingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySettingsDisplayScreenRingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_settings_display_screen_ring, root, attachToRoot);
    }

    public static ActivitySettingsDisplayScreenRingBinding bind(View view) {
        return (ActivitySettingsDisplayScreenRingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_display_screen_ring);
    }
}
