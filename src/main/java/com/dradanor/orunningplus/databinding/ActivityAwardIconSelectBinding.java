package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAwardIconSelectBinding extends ViewDataBinding {
    protected ActivityAwardIconSelectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAwardIconSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_award_icon_select, root, attachToRoot);
    }

    public static ActivityAwardIconSelectBinding bind(View view) {
        return (ActivityAwardIconSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_award_icon_select);
    }
}
