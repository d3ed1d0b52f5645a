package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityRoutePunctuationSearchBinding extends ViewDataBinding {
    protected ActivityRoutePunctuationSearchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityRoutePunctuationSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_route_punctuation_search, root, attachToRoot);
    }

    public static ActivityRoutePunctuationSearchBinding bind(View view) {
        return (ActivityRoutePunctuationSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_route_punctuation_search);
    }
}
