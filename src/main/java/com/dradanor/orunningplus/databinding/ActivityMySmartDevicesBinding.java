/*
 * Abstract binding for the activity_my_smart_devices layout: a toolbar binding, a device
 * RecyclerView, add-device controls, and an empty-state frame with its image and texts, all
 * supplied by the subclass constructor. inflate and bind go through DataBindingUtil with the
 * activity_my_smart_devices id, which selects the concrete binding for that layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityMySmartDevicesBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout emptyLayout;
    public final TextView emptyTip;
    public final ImageView ivAddDevice;
    public final ImageView ivEmpty;
    public final LinearLayout llAddDevice;
    public final LinearLayout llRoot;
    /**
     * List of devices; its adapter and layout manager are not set by this binding.
     */
    public final RecyclerView rvMySmartDevices;
    public final TextView tvAddDevice;
    public final TextView tvEmpty;

    /**
     * Stores each argument as given, in the same order as the fields. Several parameters share a
     * type, such as the two LinearLayouts, the two ImageViews and the three TextViews, so a
     * subclass that swaps two of them still compiles but fills the wrong fields.
     */
    protected ActivityMySmartDevicesBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, FrameLayout emptyLayout, TextView emptyTip, ImageView ivAddDevice, ImageView ivEmpty, LinearLayout llAddDevice, LinearLayout llRoot, RecyclerView rvMySmartDevices, TextView tvAddDevice, TextView tvEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.emptyLayout = emptyLayout;
        this.emptyTip = emptyTip;
        this.ivAddDevice = ivAddDevice;
        this.ivEmpty = ivEmpty;
        this.llAddDevice = llAddDevice;
        this.llRoot = llRoot;
        this.rvMySmartDevices = rvMySmartDevices;
        this.tvAddDevice = tvAddDevice;
        this.tvEmpty = tvEmpty;
    }

    public static ActivityMySmartDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_smart_devices, root, attachToRoot);
    }

    public static ActivityMySmartDevicesBinding bind(View view) {
        // Binds existing views with the default component and casts the result.
        return (ActivityMySmartDevicesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_smart_devices);
    }
}
