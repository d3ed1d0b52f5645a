package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBloodOxygenBinding extends ViewDataBinding {
    public final CircleImageView imgDateNext;
    public final CircleImageView imgDatePrevious;
    public final ThemeTextView tvDateSwitchTime;
    public final ThemeTextView tvDateSwitchToday;
    public final TextView barChart;
    public final TextView dateSwitchView;
    public final TextView includeToolbar;
    public final FrameLayout rootLayout;
    public final TextView tvMaxLabel;
    public final TextView tvMaxTitle;
    public final TextView tvMaxValue;
    public final TextView tvMinLabel;
    public final TextView tvMinTitle;

    protected ActivityBloodOxygenBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView imgDateNext, CircleImageView imgDatePrevious, ThemeTextView tvDateSwitchTime, ThemeTextView tvDateSwitchToday, TextView barChart, TextView dateSwitchView, TextView includeToolbar, FrameLayout rootLayout, TextView tvMaxLabel, TextView tvMaxTitle, TextView tvMaxValue, TextView tvMinLabel, TextView tvMinTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgDateNext = imgDateNext;
        this.imgDatePrevious = imgDatePrevious;
        this.tvDateSwitchTime = tvDateSwitchTime;
        this.tvDateSwitchToday = tvDateSwitchToday;
        this.barChart = barChart;
        this.dateSwitchView = dateSwitchView;
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
        this.tvMaxLabel = tvMaxLabel;
        this.tvMaxTitle = tvMaxTitle;
        this.tvMaxValue = tvMaxValue;
        this.tvMinLabel = tvMinLabel;
        this.tvMinTitle = tvMinTitle;
    }

    public static ActivityBloodOxygenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_blood_oxygen, root, attachToRoot);
    }

    public static ActivityBloodOxygenBinding bind(View view) {
        return (ActivityBloodOxygenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_blood_oxygen);
    }
}
