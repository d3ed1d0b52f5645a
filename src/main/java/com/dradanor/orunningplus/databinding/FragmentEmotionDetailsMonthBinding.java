package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentEmotionDetailsMonthBinding extends ViewDataBinding {
    protected FragmentEmotionDetailsMonthBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentEmotionDetailsMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_emotion_details_month, root, attachToRoot);
    }

    public static FragmentEmotionDetailsMonthBinding bind(View view) {
        return (FragmentEmotionDetailsMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_emotion_details_month);
    }
}
