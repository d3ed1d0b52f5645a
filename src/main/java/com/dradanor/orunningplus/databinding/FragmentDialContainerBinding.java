/*
 * Base binding for the dial-container fragment that declares no view fields. It only passes the
 * field count up and offers inflate and bind factories for the fragment_dial_container layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentDialContainerBinding extends ViewDataBinding {
    protected FragmentDialContainerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentDialContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dial_container, root, attachToRoot);
    }

    public static FragmentDialContainerBinding bind(View view) {
        // Uses the default component. The cast expects the layout id to resolve to this binding
        // type.
        return (FragmentDialContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dial_container);
    }
}
