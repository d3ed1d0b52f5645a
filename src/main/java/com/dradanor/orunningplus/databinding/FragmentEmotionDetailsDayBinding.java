package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentEmotionDetailsDayBinding extends ViewDataBinding {
    protected FragmentEmotionDetailsDayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentEmotionDetailsDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_emotion_details_day, root, attachToRoot);
    }

    public static FragmentEmotionDetailsDayBinding bind(View view) {
        return (FragmentEmotionDetailsDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_emotion_details_day);
    }
}
