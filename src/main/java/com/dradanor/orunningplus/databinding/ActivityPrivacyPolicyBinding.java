package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    protected ActivityPrivacyPolicyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_privacy_policy, root, attachToRoot);
    }

    public static ActivityPrivacyPolicyBinding bind(View view) {
        return (ActivityPrivacyPolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_privacy_policy);
    }
}
