package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPaiVitalityIndexBinding extends ViewDataBinding {
    protected ActivityPaiVitalityIndexBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityPaiVitalityIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_pai_vitality_index, root, attachToRoot);
    }

    public static ActivityPaiVitalityIndexBinding bind(View view) {
        return (ActivityPaiVitalityIndexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pai_vitality_index);
    }
}
