/*
 * Binds the motion settings goal view: once the base class holds the root, the constructor looks
 * up a tab strip, two text views and a picker scroll view by id under it. inflate creates the
 * view_motion_settings_goal tree with its binding, and bind casts the binding for a view already
 * inflated from that layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ViewMotionSettingsGoalBinding extends ViewDataBinding {
    public final com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip tabStrip;
    public final android.widget.TextView tvVoiceValue;
    public final android.widget.TextView tvSelected;
    public final com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView voicePicker;

    protected ViewMotionSettingsGoalBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // A missing id leaves its field null, and a view of another class throws
        // ClassCastException on assignment.
        this.tabStrip = root.findViewById(R.id.tab_strip);
        this.tvVoiceValue = root.findViewById(R.id.tv_voice_value);
        this.tvSelected = root.findViewById(R.id.tv_selected);
        this.voicePicker = root.findViewById(R.id.voice_picker);
    }

    public static ViewMotionSettingsGoalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_motion_settings_goal, root, attachToRoot);
    }

    public static ViewMotionSettingsGoalBinding bind(View view) {
        return (ViewMotionSettingsGoalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_motion_settings_goal);
    }
}
