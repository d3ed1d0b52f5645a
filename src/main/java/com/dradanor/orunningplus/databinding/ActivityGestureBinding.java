/*
 * Holds the gesture screen's views for the activity_gesture layout: the included toolbar binding,
 * a root frame, a SwitchButton and a tip text, each stored from the protected constructor. inflate
 * and bind create instances through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import com.suke.widget.SwitchButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityGestureBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout rootLayout;
    /**
     * Switch widget from the com.suke.widget library rather than a framework view.
     */
    public final SwitchButton wristSwitch;
    public final TextView wristTip;

    protected ActivityGestureBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, FrameLayout rootLayout, SwitchButton wristSwitch, TextView wristTip) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
        this.wristSwitch = wristSwitch;
        this.wristTip = wristTip;
    }

    public static ActivityGestureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_gesture, root, attachToRoot);
    }

    public static ActivityGestureBinding bind(View view) {
        return (ActivityGestureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gesture);
    }
}
