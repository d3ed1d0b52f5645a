/*
 * Binding base for the activity_custom_clock_face layout. It holds a progress bar, two text views,
 * an image and the included toolbar binding. All of them are set once from constructor arguments.
 * inflate and bind create instances through DataBindingUtil with that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityCustomClockFaceBinding extends ViewDataBinding {
    public final ProgressBar adb;
    public final TextView adbStartWatchface;
    public final TextView adbWatchface;
    public final ImageView image;
    public final ToolbarCommonBinding includeToolbar;

    /**
     * Nothing is looked up here; each field holds exactly what the subclass passes, null included.
     */
    protected ActivityCustomClockFaceBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar adb, TextView adbStartWatchface, TextView adbWatchface, ImageView image, ToolbarCommonBinding includeToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.adb = adb;
        this.adbStartWatchface = adbStartWatchface;
        this.adbWatchface = adbWatchface;
        this.image = image;
        this.includeToolbar = includeToolbar;
    }

    public static ActivityCustomClockFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding registered for this layout id, expected to be this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_custom_clock_face, root, attachToRoot);
    }

    public static ActivityCustomClockFaceBinding bind(View view) {
        // Binds with DataBindingUtil's default component, which is null unless one was set.
        return (ActivityCustomClockFaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_custom_clock_face);
    }
}
