package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityDiagnosticsBinding extends ViewDataBinding {
    protected ActivityDiagnosticsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityDiagnosticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_diagnostics, root, attachToRoot);
    }

    public static ActivityDiagnosticsBinding bind(View view) {
        return (ActivityDiagnosticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_diagnostics);
    }
}
