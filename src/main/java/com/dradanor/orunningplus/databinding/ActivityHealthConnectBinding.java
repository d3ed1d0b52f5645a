/*
 * Base binding for the Health Connect prompt layout. It exposes a connect button and two text
 * views, which it receives already resolved from the subclass constructor. inflate and bind create
 * instances through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityHealthConnectBinding extends ViewDataBinding {
    public final Button btnConnect;
    public final TextView tvCancel;
    public final TextView tvPrivacyPolicy;

    /**
     * Stores the views exactly as given; a view missing from the layout arrives here as null.
     */
    protected ActivityHealthConnectBinding(Object bindingComponent, View root, int localFieldCount, Button btnConnect, TextView tvCancel, TextView tvPrivacyPolicy) {
        super(bindingComponent, root, localFieldCount);
        this.btnConnect = btnConnect;
        this.tvCancel = tvCancel;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    public static ActivityHealthConnectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_health_connect, root, attachToRoot);
    }

    public static ActivityHealthConnectBinding bind(View view) {
        return (ActivityHealthConnectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_health_connect);
    }
}
