package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityLimitUserInfoBinding extends ViewDataBinding {
    protected ActivityLimitUserInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityLimitUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_limit_user_info, root, attachToRoot);
    }

    public static ActivityLimitUserInfoBinding bind(View view) {
        return (ActivityLimitUserInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_limit_user_info);
    }
}
