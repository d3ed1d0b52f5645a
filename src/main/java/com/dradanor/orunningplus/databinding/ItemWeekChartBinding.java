package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ItemWeekChartBinding extends ViewDataBinding {
    protected ItemWeekChartBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemWeekChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_week_chart, root, attachToRoot);
    }

    public static ItemWeekChartBinding bind(View view) {
        return (ItemWeekChartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_week_chart);
    }
}
