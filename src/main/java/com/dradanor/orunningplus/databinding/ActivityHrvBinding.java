/*
 * Base binding for the activity_hrv layout. It exposes one ImageView, which the constructor looks
 * up by ID instead of having subclasses pass it in.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityHrvBinding extends ViewDataBinding {
    public final android.widget.ImageView ivHrvInfo;

    protected ActivityHrvBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById returns null when the layout has no view with this ID, so ivHrvInfo can be
        // null.
        this.ivHrvInfo = (android.widget.ImageView) root.findViewById(R.id.iv_hrv_info);
    }

    public static ActivityHrvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil selects the generated subclass tied to activity_hrv.
        return DataBindingUtil.inflate(inflater, R.layout.activity_hrv, root, attachToRoot);
    }

    public static ActivityHrvBinding bind(View view) {
        // Binds a view that is already inflated, using the default component.
        return (ActivityHrvBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hrv);
    }
}
