/*
 * Exposes the stride layout's views under descriptive names and again under the one-letter fields.
 * Most one-letter fields point at the same objects as descriptive fields; c and d are instead
 * looked up by id in the constructor. Ten views arrive from the subclass, including an included
 * progress-bar binding, while tvCm, c and d are found under the root. inflate and bind create or
 * attach the binding for fragment_stride.
 */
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
    /**
     * This is filled by lookup rather than by a constructor argument, so it is null when the
     * layout has no tv_cm view.
     */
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

    /** The views under the shrunk names the walking stride page uses (h is the progress header). */
    public final View a;
    public final ImageView b;
    public final TextView c;
    public final ImageView d;
    public final TextView e;
    public final View f;
    public final TextView g;
    public final LayoutSourceProgressbarBinding h;
    public final MyWheelView i;
    public final MyWheelView j;
    public final MyWheelView k;

    /**
     * The ten views arrive in field order. sourceProgressbar is itself a binding for an included
     * layout and may be null.
     */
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
        // Each one-letter field assigned below shares its object with a descriptive field, so
        // changes made through either name reach the same view. The wheel fields i, j and k hold
        // the ft, unit and cm wheels, in that order.
        this.tvCm = root.findViewById(R.id.tv_cm);
        this.a = vBg;
        this.b = imgBrowsingbackground;
        // c and d are the only one-letter fields without a descriptive twin. The lookup result is
        // cast to the field's type, so a view of another class under btn_next or iv_back throws
        // ClassCastException.
        this.c = root.findViewById(R.id.btn_next);
        this.d = root.findViewById(R.id.iv_back);
        this.e = gradientLine;
        this.f = vGradient;
        this.g = tvStride;
        // h is null whenever sourceProgressbar is null.
        this.h = sourceProgressbar;
        this.i = wvHeightFt;
        this.j = wvHeightUnit;
        this.k = wvHeightCm;
    }

    public static FragmentStrideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_stride, root, attachToRoot);
    }

    public static FragmentStrideBinding bind(View view) {
        // Binds an already inflated fragment_stride view with the default component.
        return (FragmentStrideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stride);
    }
}
