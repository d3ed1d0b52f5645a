package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAiAnalyticsBinding extends ViewDataBinding {
    protected ActivityAiAnalyticsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAiAnalyticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ai_analytics, root, attachToRoot);
    }

    public static ActivityAiAnalyticsBinding bind(View view) {
        return (ActivityAiAnalyticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ai_analytics);
    }
}
