/*
 * Holds references to the activity_google_fit layout's toolbar binding, its connect and disconnect
 * text views and its loading progress bar. Unlike bindings that receive their views as constructor
 * arguments, this constructor looks each view up on the root by id, so the fields are set before
 * any subclass constructor body runs. inflate and bind both resolve through DataBindingUtil with
 * the same layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityGoogleFitBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final android.widget.TextView btnConnect;
    public final android.widget.TextView btnDisconnect;
    public final android.widget.ProgressBar pbLoading;
    protected ActivityGoogleFitBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar));
        // Each lookup searches the whole tree under root, and a missing id leaves that field null.
        this.btnConnect = root.findViewById(R.id.btn_connect);
        this.btnDisconnect = root.findViewById(R.id.btn_disconnect);
        this.pbLoading = root.findViewById(R.id.pb_loading);
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters for the new root.
     */
    public static ActivityGoogleFitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_google_fit, root, attachToRoot);
    }

    public static ActivityGoogleFitBinding bind(View view) {
        return (ActivityGoogleFitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_google_fit);
    }
}
