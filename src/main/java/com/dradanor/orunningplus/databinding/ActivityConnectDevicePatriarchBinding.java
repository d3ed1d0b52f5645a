/*
 * Holds six TextView references for the activity_connect_device_patriarch layout. A subclass
 * supplies them once, through the constructor. inflate and bind obtain instances through
 * DataBindingUtil using that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityConnectDevicePatriarchBinding extends ViewDataBinding {
    public final TextView backgroundView;
    public final TextView circleView;
    public final TextView option0;
    public final TextView option1;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * The views come from the subclass, so each field holds whatever it looked up, null included.
     */
    protected ActivityConnectDevicePatriarchBinding(Object bindingComponent, View root, int localFieldCount, TextView backgroundView, TextView circleView, TextView option0, TextView option1, TextView tvSubtitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.circleView = circleView;
        this.option0 = option0;
        this.option1 = option1;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static ActivityConnectDevicePatriarchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is the binding registered for this layout id, and the assignment relies on it
        // being this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_connect_device_patriarch, root, attachToRoot);
    }

    public static ActivityConnectDevicePatriarchBinding bind(View view) {
        // The default component is whatever DataBindingUtil last stored, or null if none was set.
        return (ActivityConnectDevicePatriarchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_connect_device_patriarch);
    }
}
