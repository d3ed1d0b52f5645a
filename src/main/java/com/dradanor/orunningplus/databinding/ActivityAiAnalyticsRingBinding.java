package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAiAnalyticsRingBinding extends ViewDataBinding {
    protected ActivityAiAnalyticsRingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAiAnalyticsRingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ai_analytics_ring, root, attachToRoot);
    }

    public static ActivityAiAnalyticsRingBinding bind(View view) {
        return (ActivityAiAnalyticsRingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ai_analytics_ring);
    }
}
