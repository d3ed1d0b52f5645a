package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAwardExchangeBinding extends ViewDataBinding {
    protected ActivityAwardExchangeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAwardExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_award_exchange, root, attachToRoot);
    }

    public static ActivityAwardExchangeBinding bind(View view) {
        return (ActivityAwardExchangeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_award_exchange);
    }
}
