package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentSleepDeatailWeekOslBinding extends ViewDataBinding {
    public final ImageView iconContainer;
    public final TextView textView;

    protected FragmentSleepDeatailWeekOslBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconContainer, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.iconContainer = iconContainer;
        this.textView = textView;
    }

    public static FragmentSleepDeatailWeekOslBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_deatail_week_osl, root, attachToRoot);
    }

    public static FragmentSleepDeatailWeekOslBinding bind(View view) {
        return (FragmentSleepDeatailWeekOslBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sleep_deatail_week_osl);
    }
}
