/*
 * Holds typed references to the activity_google_dirve layout: the toolbar include, FrameLayout
 * sections for the signed-in and sign-in states, two SwitchButton toggles from com.suke.widget,
 * and text views for the account name, sync times, intervals and the action labels. The protected
 * constructor takes all 23 views as arguments and stores them as given, with no null check or
 * uniqueness check. inflate and bind both use R.layout.activity_google_dirve, one creating a new
 * tree and one wrapping an existing root.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityGoogleDirveBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout flBackgroundAndLogo;
    /**
     * layoutSignIn/loginLayout and layoutSignedIn/loggedInLayout are separate fields, but nothing
     * here stops a subclass from passing the same view for both names.
     */
    public final FrameLayout layoutSignIn;
    public final FrameLayout layoutSignedIn;
    public final TextView lnWifiConstraintInfo;
    public final FrameLayout loggedInLayout;
    public final FrameLayout loginLayout;
    /**
     * These two toggles are SwitchButton from com.suke.widget, not an android.widget class, so
     * code that reads or sets their checked state uses that library's API.
     */
    public final SwitchButton swRegularSync;
    public final SwitchButton switchAutoSync;
    public final TextView tvAccountName;
    public final TextView tvGoogleDriveBuckupNow;
    public final TextView tvGoogleDriveDescription;
    public final TextView tvGoogleDriveFalge;
    public final TextView tvGoogleDriveResetBackup;
    public final TextView tvGoogleDriveSignout;
    public final TextView tvGoogleDriveTips;
    public final TextView tvLastSynced;
    public final TextView tvRegularSyncInterval;
    public final TextView tvRegularSyncIntervalSubTitle;
    public final TextView tvRegularSyncTitle;
    public final TextView tvSyncFrequency;
    public final TextView tvWifiConstraintTitle;
    /**
     * Declared last and passed last, so the subclass fills it from its final slot.
     */
    public final TextView lnRegularSyncInfo;

    /**
     * There are 23 view arguments after localFieldCount, in the same order as the fields. A
     * subclass may pass the same view for two parameters, and both fields then refer to one
     * object.
     */
    protected ActivityGoogleDirveBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, FrameLayout flBackgroundAndLogo, FrameLayout layoutSignIn, FrameLayout layoutSignedIn, TextView lnWifiConstraintInfo, FrameLayout loggedInLayout, FrameLayout loginLayout, SwitchButton swRegularSync, SwitchButton switchAutoSync, TextView tvAccountName, TextView tvGoogleDriveBuckupNow, TextView tvGoogleDriveDescription, TextView tvGoogleDriveFalge, TextView tvGoogleDriveResetBackup, TextView tvGoogleDriveSignout, TextView tvGoogleDriveTips, TextView tvLastSynced, TextView tvRegularSyncInterval, TextView tvRegularSyncIntervalSubTitle, TextView tvRegularSyncTitle, TextView tvSyncFrequency, TextView tvWifiConstraintTitle, TextView lnRegularSyncInfo) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.flBackgroundAndLogo = flBackgroundAndLogo;
        this.layoutSignIn = layoutSignIn;
        this.layoutSignedIn = layoutSignedIn;
        this.lnWifiConstraintInfo = lnWifiConstraintInfo;
        this.loggedInLayout = loggedInLayout;
        this.loginLayout = loginLayout;
        this.swRegularSync = swRegularSync;
        this.switchAutoSync = switchAutoSync;
        this.tvAccountName = tvAccountName;
        this.tvGoogleDriveBuckupNow = tvGoogleDriveBuckupNow;
        this.tvGoogleDriveDescription = tvGoogleDriveDescription;
        this.tvGoogleDriveFalge = tvGoogleDriveFalge;
        this.tvGoogleDriveResetBackup = tvGoogleDriveResetBackup;
        this.tvGoogleDriveSignout = tvGoogleDriveSignout;
        this.tvGoogleDriveTips = tvGoogleDriveTips;
        this.tvLastSynced = tvLastSynced;
        this.tvRegularSyncInterval = tvRegularSyncInterval;
        this.tvRegularSyncIntervalSubTitle = tvRegularSyncIntervalSubTitle;
        this.tvRegularSyncTitle = tvRegularSyncTitle;
        this.tvSyncFrequency = tvSyncFrequency;
        this.tvWifiConstraintTitle = tvWifiConstraintTitle;
        this.lnRegularSyncInfo = lnRegularSyncInfo;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller must add
     * the root itself.
     */
    public static ActivityGoogleDirveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_google_dirve, root, attachToRoot);
    }

    /**
     * The view must be a root inflated from activity_google_dirve; the cast narrows the inherited
     * ViewDataBinding result.
     */
    public static ActivityGoogleDirveBinding bind(View view) {
        return (ActivityGoogleDirveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_google_dirve);
    }
}
