/*
 * Base binding for the screen shown after Health Connect setup. It holds a done button, the
 * included common toolbar as its own binding, a background layout and two text views. The subclass
 * passes these in already resolved, and inflate and bind go through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityHealthConnectCompleteBinding extends ViewDataBinding {
    public final Button btnDone;
    /**
     * The included toolbar is held as a nested binding, not a plain view, so its own rebind and
     * lifecycle handling can be driven from this parent.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout llBackground;
    public final TextView tvDescription;
    public final TextView tvTip;

    protected ActivityHealthConnectCompleteBinding(Object bindingComponent, View root, int localFieldCount, Button btnDone, ToolbarCommonBinding includeToolbar, LinearLayout llBackground, TextView tvDescription, TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.btnDone = btnDone;
        this.includeToolbar = includeToolbar;
        this.llBackground = llBackground;
        this.tvDescription = tvDescription;
        this.tvTip = tvTip;
    }

    public static ActivityHealthConnectCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_health_connect_complete, root, attachToRoot);
    }

    public static ActivityHealthConnectCompleteBinding bind(View view) {
        return (ActivityHealthConnectCompleteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_health_connect_complete);
    }
}
