/*
 * Typed binding for the fragment_hrv_details_month layout. It holds two image views, three plain
 * View lines, a DateSelectView in tvDate and thirteen text views. The 19 final fields are assigned
 * once from constructor arguments, which the concrete subclass pulls from its slot array in
 * parameter order. inflate creates the hierarchy and binding, while bind attaches to a view
 * already inflated from this layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentHrvDetailsMonthBinding extends ViewDataBinding {
    public final ImageView ivInformation;
    public final ImageView ivLarge;
    /**
     * These are typed only as View, so callers need a cast to reach any widget-specific method.
     */
    public final View line1;
    public final View line2;
    public final View line3;
    public final TextView tvAboveNormalTitle;
    public final TextView tvAboveNormalValue;
    public final TextView tvAboveTestUnit;
    public final TextView tvAverageUnit;
    public final TextView tvAverageValue;
    public final TextView tvBelowNormalTitle;
    public final TextView tvBelowNormalValue;
    /**
     * Typed as DateSelectView, unlike the TextView fields around it.
     */
    public final com.dradanor.orunningplus.view.dateView.DateSelectView tvDate;
    public final TextView tvLowestTitle;
    public final TextView tvLowestUnit;
    public final TextView tvLowestValue;
    public final TextView tvRemark;
    public final TextView tvRemarkTitle;
    public final TextView tvRemind;

    /**
     * The argument order is bound to the subclass's slots 1 to 19. Shifting a parameter would hand
     * later views to the wrong fields or fail their casts.
     */
    protected FragmentHrvDetailsMonthBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivInformation, ImageView ivLarge, View line1, View line2, View line3, TextView tvAboveNormalTitle, TextView tvAboveNormalValue, TextView tvAboveTestUnit, TextView tvAverageUnit, TextView tvAverageValue, TextView tvBelowNormalTitle, TextView tvBelowNormalValue, com.dradanor.orunningplus.view.dateView.DateSelectView tvDate, TextView tvLowestTitle, TextView tvLowestUnit, TextView tvLowestValue, TextView tvRemark, TextView tvRemarkTitle, TextView tvRemind) {
        super(bindingComponent, root, localFieldCount);
        this.ivInformation = ivInformation;
        this.ivLarge = ivLarge;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.tvAboveNormalTitle = tvAboveNormalTitle;
        this.tvAboveNormalValue = tvAboveNormalValue;
        this.tvAboveTestUnit = tvAboveTestUnit;
        this.tvAverageUnit = tvAverageUnit;
        this.tvAverageValue = tvAverageValue;
        this.tvBelowNormalTitle = tvBelowNormalTitle;
        this.tvBelowNormalValue = tvBelowNormalValue;
        this.tvDate = tvDate;
        this.tvLowestTitle = tvLowestTitle;
        this.tvLowestUnit = tvLowestUnit;
        this.tvLowestValue = tvLowestValue;
        this.tvRemark = tvRemark;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvRemind = tvRemind;
    }

    public static FragmentHrvDetailsMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hrv_details_month, root, attachToRoot);
    }

    public static FragmentHrvDetailsMonthBinding bind(View view) {
        // The cast assumes the view was inflated from fragment_hrv_details_month.
        return (FragmentHrvDetailsMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hrv_details_month);
    }
}
