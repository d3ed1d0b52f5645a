package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;

public abstract class FragmentStrideBinding extends ViewDataBinding {
    public final TextView tvCm;

    public final LayoutSourceProgressbarBinding sourceProgressbar;
    public final TextView gradientLine;
    public final ImageView imgBrowsingbackground;
    public final TextView tvIn;
    public final TextView tvStride;
    public final View vBg;
    public final View vGradient;
    public final MyWheelView wvHeightCm;
    public final MyWheelView wvHeightFt;
    public final MyWheelView wvHeightUnit;

    protected FragmentStrideBinding(Object bindingComponent, View root, int localFieldCount, LayoutSourceProgressbarBinding sourceProgressbar, TextView gradientLine, ImageView imgBrowsingbackground, TextView tvIn, TextView tvStride, View vBg, View vGradient, MyWheelView wvHeightCm, MyWheelView wvHeightFt, MyWheelView wvHeightUnit) {
        super(bindingComponent, root, localFieldCount);
        this.sourceProgressbar = sourceProgressbar;
        this.gradientLine = gradientLine;
        this.imgBrowsingbackground = imgBrowsingbackground;
        this.tvIn = tvIn;
        this.tvStride = tvStride;
        this.vBg = vBg;
        this.vGradient = vGradient;
        this.wvHeightCm = wvHeightCm;
        this.wvHeightFt = wvHeightFt;
        this.wvHeightUnit = wvHeightUnit;
        this.tvCm = root.findViewById(R.id.tv_cm);
    }

    public static FragmentStrideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_stride, root, attachToRoot);
    }

    public static FragmentStrideBinding bind(View view) {
        return (FragmentStrideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stride);
    }
}
