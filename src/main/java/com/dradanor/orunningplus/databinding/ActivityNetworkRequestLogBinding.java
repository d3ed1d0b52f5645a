/*
 * Abstract binding for the activity_network_request_log layout, holding a toolbar binding, a
 * label, a CheckBox switch and a frame, all passed in by a subclass. inflate and bind reach the
 * concrete type through DataBindingUtil with the activity_network_request_log id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityNetworkRequestLogBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final TextView requestLogLabel;
    /**
     * CheckBox holding the on or off state; this binding attaches no listener to it.
     */
    public final CheckBox requestLogSwitch;
    public final FrameLayout rootLayout;

    /**
     * Stores each argument as given; the fields keep the parameter order.
     */
    protected ActivityNetworkRequestLogBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, TextView requestLogLabel, CheckBox requestLogSwitch, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.requestLogLabel = requestLogLabel;
        this.requestLogSwitch = requestLogSwitch;
        this.rootLayout = rootLayout;
    }

    public static ActivityNetworkRequestLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_network_request_log, root, attachToRoot);
    }

    public static ActivityNetworkRequestLogBinding bind(View view) {
        // Binds existing views with the default component and casts the result.
        return (ActivityNetworkRequestLogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_network_request_log);
    }
}
