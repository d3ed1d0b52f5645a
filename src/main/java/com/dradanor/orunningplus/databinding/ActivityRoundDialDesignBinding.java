/*
 * Typed handle for the activity_round_dial_design layout, which exposes no views as fields.
 * inflate creates the layout through DataBindingUtil, and bind attaches a binding to a view
 * already inflated from it, using the default component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityRoundDialDesignBinding extends ViewDataBinding {
    /**
     * Passes the local field count to the base; the Impl subclass passes 0.
     */
    protected ActivityRoundDialDesignBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityRoundDialDesignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_round_dial_design, root, attachToRoot);
    }

    public static ActivityRoundDialDesignBinding bind(View view) {
        return (ActivityRoundDialDesignBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_round_dial_design);
    }
}
