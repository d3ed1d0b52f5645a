/*
 * Exposes the firmware update screen's views as final fields for the activity_firmware_update
 * layout, filled from the arguments of the protected constructor. Two fields are not plain copies.
 * progressUpdate is the ProgressBar argument cast to PercentProgressView. titleBar is set to the
 * same included toolbar binding as includeToolbar. The static inflate and bind methods create an
 * instance through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityFirmwareUpdateBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout; titleBar points at this same object.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final Button btnCheckUpdate;
    public final TextView btnUpdate;
    public final FrameLayout layoutRoot;
    public final LinearLayout llNewVersion;
    /**
     * The same object as the progressUpdate constructor argument, typed as a PercentProgressView.
     */
    public final com.dradanor.orunningplus.view.progress.PercentProgressView progressUpdate;
    public final ProgressBar progressView;
    public final TextView statusView;
    /** The title bar (the included toolbar), whose right icon is the hidden local-file entry. */
    public final ToolbarCommonBinding titleBar;
    public final TextView tvCurrentVersion;
    public final TextView tvCurrentVersionTitle;
    public final TextView tvDeviceAddress;
    public final TextView tvDeviceTitle;
    public final TextView tvLocalFile;
    public final TextView tvNewVersion;
    public final TextView tvNewVersionTitle;
    public final TextView tvProgress;
    public final TextView tvWhatsNew;
    public final TextView tvWhatsNewTitle;

    protected ActivityFirmwareUpdateBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, Button btnCheckUpdate, TextView btnUpdate, FrameLayout layoutRoot, LinearLayout llNewVersion, ProgressBar progressUpdate, ProgressBar progressView, TextView statusView, TextView titleBar, TextView tvCurrentVersion, TextView tvCurrentVersionTitle, TextView tvDeviceAddress, TextView tvDeviceTitle, TextView tvLocalFile, TextView tvNewVersion, TextView tvNewVersionTitle, TextView tvProgress, TextView tvWhatsNew, TextView tvWhatsNewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.btnCheckUpdate = btnCheckUpdate;
        this.btnUpdate = btnUpdate;
        this.layoutRoot = layoutRoot;
        this.llNewVersion = llNewVersion;
        // The ProgressBar passed in must be a PercentProgressView at runtime, or this cast throws
        // ClassCastException.
        this.progressUpdate = (com.dradanor.orunningplus.view.progress.PercentProgressView) progressUpdate;
        this.progressView = progressView;
        this.statusView = statusView;
        // titleBar and includeToolbar refer to one binding, so changes made through either reach
        // the same toolbar views.
        this.titleBar = includeToolbar;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvCurrentVersionTitle = tvCurrentVersionTitle;
        this.tvDeviceAddress = tvDeviceAddress;
        this.tvDeviceTitle = tvDeviceTitle;
        this.tvLocalFile = tvLocalFile;
        this.tvNewVersion = tvNewVersion;
        this.tvNewVersionTitle = tvNewVersionTitle;
        this.tvProgress = tvProgress;
        this.tvWhatsNew = tvWhatsNew;
        this.tvWhatsNewTitle = tvWhatsNewTitle;
    }

    public static ActivityFirmwareUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_firmware_update, root, attachToRoot);
    }

    public static ActivityFirmwareUpdateBinding bind(View view) {
        // Binds an already inflated view using the default binding component.
        return (ActivityFirmwareUpdateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_firmware_update);
    }
}
