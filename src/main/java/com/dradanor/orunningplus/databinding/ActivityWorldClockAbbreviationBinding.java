package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWorldClockAbbreviationBinding extends ViewDataBinding {
    protected ActivityWorldClockAbbreviationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityWorldClockAbbreviationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_world_clock_abbreviation, root, attachToRoot);
    }

    public static ActivityWorldClockAbbreviationBinding bind(View view) {
        return (ActivityWorldClockAbbreviationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_world_clock_abbreviation);
    }
}
