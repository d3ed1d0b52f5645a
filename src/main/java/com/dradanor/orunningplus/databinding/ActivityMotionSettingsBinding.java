/*
 * Abstract binding for the activity_motion_settings layout whose constructor fills every field by
 * looking up views on root, instead of taking them from a subclass. Three nested bindings are
 * bound from their container views through their own bind methods, and the back control is kept as
 * a plain View. layoutPicker and voiceLayout refer to the same goal binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityMotionSettingsBinding extends ViewDataBinding {
    /**
     * Bound from the R.id.settings_content container in the constructor.
     */
    public final LayoutMotionSettingsContentBinding settingsContent;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final android.view.View ivBack;
    /** The voice switches and their option rows. */
    public final ViewMotionSettingsVoiceBinding layoutVoice;
    /** The tabbed value picker (distance, time, calories); the callers name it both ways. */
    public final ViewMotionSettingsGoalBinding voiceLayout;
    public final ViewMotionSettingsGoalBinding layoutPicker;

    /**
     * Takes no view arguments, so subclasses cannot supply or replace these views.
     */
    protected ActivityMotionSettingsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each nested bind call gets whatever findViewById returns, so a missing container id
        // reaches that bind method as null.
        this.settingsContent = LayoutMotionSettingsContentBinding.bind(root.findViewById(R.id.settings_content));
        this.ivBack = root.findViewById(R.id.iv_back);
        this.layoutVoice = ViewMotionSettingsVoiceBinding.bind(root.findViewById(R.id.layout_voice));
        this.voiceLayout = ViewMotionSettingsGoalBinding.bind(root.findViewById(R.id.voice_layout));
        // layoutPicker copies the reference, so both names point to the one
        // ViewMotionSettingsGoalBinding bound from R.id.voice_layout, while layoutVoice is a
        // separate voice binding.
        this.layoutPicker = this.voiceLayout;
    }

    public static ActivityMotionSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_motion_settings, root, attachToRoot);
    }

    public static ActivityMotionSettingsBinding bind(View view) {
        return (ActivityMotionSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_motion_settings);
    }
}
