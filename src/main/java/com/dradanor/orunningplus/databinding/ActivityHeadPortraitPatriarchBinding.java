package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityHeadPortraitPatriarchBinding extends ViewDataBinding {
    protected ActivityHeadPortraitPatriarchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityHeadPortraitPatriarchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_head_portrait_patriarch, root, attachToRoot);
    }

    public static ActivityHeadPortraitPatriarchBinding bind(View view) {
        return (ActivityHeadPortraitPatriarchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_head_portrait_patriarch);
    }
}
