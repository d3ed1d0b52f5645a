package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityGoogleFitBinding extends ViewDataBinding {
    protected ActivityGoogleFitBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityGoogleFitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_google_fit, root, attachToRoot);
    }

    public static ActivityGoogleFitBinding bind(View view) {
        return (ActivityGoogleFitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_google_fit);
    }
}
