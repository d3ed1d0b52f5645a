/*
 * Abstract binding for the activity_device_infomation layout. It holds a nested toolbar binding, a
 * device image, a root frame, a security-version frame and four label/value pairs of text views
 * for device name, firmware version, MAC address and security version. The constructor fixes every
 * field, and inflate and bind resolve the concrete binding through DataBindingUtil with this
 * layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityDeviceInfomationBinding extends ViewDataBinding {
    /**
     * A binding for the included toolbar_common layout, not a plain view; the implementation below
     * forwards invalidation, pending checks, lifecycle and rebinds to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivDevice;
    public final FrameLayout layoutRoot;
    public final FrameLayout layoutSecurityVersion;
    public final TextView tvDeviceName;
    public final TextView tvDeviceNameLabel;
    public final TextView tvFirmwareVersion;
    public final TextView tvFirmwareVersionLabel;
    public final TextView tvMacAddress;
    public final TextView tvMacAddressLabel;
    public final TextView tvSecurityVersion;
    public final TextView tvSecurityVersionLabel;

    /**
     * Each TextView parameter goes to the field with the same name. Swapping two of them still
     * compiles but puts text in the wrong view, so callers must keep this exact order.
     */
    protected ActivityDeviceInfomationBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, ImageView ivDevice, FrameLayout layoutRoot, FrameLayout layoutSecurityVersion, TextView tvDeviceName, TextView tvDeviceNameLabel, TextView tvFirmwareVersion, TextView tvFirmwareVersionLabel, TextView tvMacAddress, TextView tvMacAddressLabel, TextView tvSecurityVersion, TextView tvSecurityVersionLabel) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.ivDevice = ivDevice;
        this.layoutRoot = layoutRoot;
        this.layoutSecurityVersion = layoutSecurityVersion;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceNameLabel = tvDeviceNameLabel;
        this.tvFirmwareVersion = tvFirmwareVersion;
        this.tvFirmwareVersionLabel = tvFirmwareVersionLabel;
        this.tvMacAddress = tvMacAddress;
        this.tvMacAddressLabel = tvMacAddressLabel;
        this.tvSecurityVersion = tvSecurityVersion;
        this.tvSecurityVersionLabel = tvSecurityVersionLabel;
    }

    public static ActivityDeviceInfomationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation and lookup of the concrete binding are left to DataBindingUtil; attachToRoot
        // decides whether root receives the new view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_device_infomation, root, attachToRoot);
    }

    public static ActivityDeviceInfomationBinding bind(View view) {
        // Fails on the cast unless view was inflated from activity_device_infomation.
        return (ActivityDeviceInfomationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_device_infomation);
    }
}
