/*
 * Gives code typed access to the views of the activity_about layout: inflate and bind return a
 * binding whose public final fields point at the toolbar binding and the screen's text and frame
 * views. The fields are set once, in the constructor, from views its subclass has already found,
 * so they never change after that.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final TextView aboutLogo;
    public final FrameLayout rootLayout;
    public final TextView tvAppName;
    public final TextView tvBeian;
    public final TextView tvFbInfo;
    public final TextView tvFirmwareVersion;
    public final TextView tvKeyInfo;
    public final TextView tvMapsKey;
    public final TextView tvRequestLog;
    public final TextView tvSecurityVersion;
    public final TextView tvVersionCode;

    /**
     * The arguments must arrive in the order of the fields, because the subclass takes them from
     * fixed slots of its bindings array; a swap here would put the wrong view behind a field.
     */
    protected ActivityAboutBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, TextView aboutLogo, FrameLayout rootLayout, TextView tvAppName, TextView tvBeian, TextView tvFbInfo, TextView tvFirmwareVersion, TextView tvKeyInfo, TextView tvMapsKey, TextView tvRequestLog, TextView tvSecurityVersion, TextView tvVersionCode) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.aboutLogo = aboutLogo;
        this.rootLayout = rootLayout;
        this.tvAppName = tvAppName;
        this.tvBeian = tvBeian;
        this.tvFbInfo = tvFbInfo;
        this.tvFirmwareVersion = tvFirmwareVersion;
        this.tvKeyInfo = tvKeyInfo;
        this.tvMapsKey = tvMapsKey;
        this.tvRequestLog = tvRequestLog;
        this.tvSecurityVersion = tvSecurityVersion;
        this.tvVersionCode = tvVersionCode;
    }

    /**
     * Inflates the layout through DataBindingUtil, which builds the generated subclass;
     * attachToRoot has the usual LayoutInflater meaning.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from activity_about, using the default binding component.
     */
    public static ActivityAboutBinding bind(View view) {
        return (ActivityAboutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about);
    }
}
