package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityTodayQuoteBackgroundBinding extends ViewDataBinding {
    protected ActivityTodayQuoteBackgroundBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityTodayQuoteBackgroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_today_quote_background, root, attachToRoot);
    }

    public static ActivityTodayQuoteBackgroundBinding bind(View view) {
        return (ActivityTodayQuoteBackgroundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_today_quote_background);
    }
}
