/*
 * Abstract binding for the activity_diagnostics layout that finds its own views. Its constructor
 * looks up the toolbar include, an app image, a Bluetooth image and a result text by id under
 * root, and binds the toolbar with ToolbarCommonBinding.bind. inflate and bind go through
 * DataBindingUtil with this layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityDiagnosticsBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final android.widget.ImageView ivApp;
    public final android.widget.ImageView ivBluetooth;
    public final android.widget.TextView tvResult;
    protected ActivityDiagnosticsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The lookups run inside the constructor, so root must already contain these ids when the
        // binding is built; an absent id leaves the field null.
        this.includeToolbar = ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar));
        this.ivApp = root.findViewById(R.id.iv_app);
        this.ivBluetooth = root.findViewById(R.id.iv_bluetooth);
        this.tvResult = root.findViewById(R.id.tv_result);
    }

    public static ActivityDiagnosticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_diagnostics, root, attachToRoot);
    }

    public static ActivityDiagnosticsBinding bind(View view) {
        // The cast holds only for a view inflated from activity_diagnostics.
        return (ActivityDiagnosticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_diagnostics);
    }
}
