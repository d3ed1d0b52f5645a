package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentEmotionDetailsWeekBinding extends ViewDataBinding {
    protected FragmentEmotionDetailsWeekBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentEmotionDetailsWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_emotion_details_week, root, attachToRoot);
    }

    public static FragmentEmotionDetailsWeekBinding bind(View view) {
        return (FragmentEmotionDetailsWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_emotion_details_week);
    }
}
