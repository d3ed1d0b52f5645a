package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWeightAddBinding extends ViewDataBinding {
    public final ThemeTextView dateText;
    public final ThemeTextView timeText;
    public final ThemeTextView weightText;
    public final ThemeTextView unitText;
    public final ThemeTextView saveText;
    protected ActivityWeightAddBinding(Object bindingComponent, View root, int localFieldCount, ThemeTextView dateText, ThemeTextView timeText, ThemeTextView weightText, ThemeTextView unitText, ThemeTextView saveText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.timeText = timeText;
        this.weightText = weightText;
        this.unitText = unitText;
        this.saveText = saveText;
    }

    public static ActivityWeightAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_weight_add, root, attachToRoot);
    }

    public static ActivityWeightAddBinding bind(View view) {
        return (ActivityWeightAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weight_add);
    }
}
