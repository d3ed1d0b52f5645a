package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityLimitPaiVitalityIndexBinding extends ViewDataBinding {
    protected ActivityLimitPaiVitalityIndexBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityLimitPaiVitalityIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_limit_pai_vitality_index, root, attachToRoot);
    }

    public static ActivityLimitPaiVitalityIndexBinding bind(View view) {
        return (ActivityLimitPaiVitalityIndexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_limit_pai_vitality_index);
    }
}
