/*
 * Abstract binding for the welcome progress view, with no view fields. Its inflate and bind
 * methods route the welcome_progress layout id through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class WelcomeProgressBinding extends ViewDataBinding {
    protected WelcomeProgressBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static WelcomeProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.welcome_progress, root, attachToRoot);
    }

    /**
     * The mapper builds the binding for this layout id, which the cast relies on.
     */
    public static WelcomeProgressBinding bind(View view) {
        return (WelcomeProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welcome_progress);
    }
}
