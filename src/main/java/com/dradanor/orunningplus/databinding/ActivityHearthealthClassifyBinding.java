package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityHearthealthClassifyBinding extends ViewDataBinding {
    protected ActivityHearthealthClassifyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityHearthealthClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_hearthealth_classify, root, attachToRoot);
    }

    public static ActivityHearthealthClassifyBinding bind(View view) {
        return (ActivityHearthealthClassifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hearthealth_classify);
    }
}
