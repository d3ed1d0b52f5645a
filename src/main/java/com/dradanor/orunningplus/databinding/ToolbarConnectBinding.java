/*
 * Binding type for the toolbar_connect layout that exposes no views, only the root held by
 * ViewDataBinding. inflate creates the tree and binding together, and bind casts the binding found
 * for an existing view, which must come from that layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ToolbarConnectBinding extends ViewDataBinding {
    protected ToolbarConnectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ToolbarConnectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_connect, root, attachToRoot);
    }

    public static ToolbarConnectBinding bind(View view) {
        return (ToolbarConnectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_connect);
    }
}
