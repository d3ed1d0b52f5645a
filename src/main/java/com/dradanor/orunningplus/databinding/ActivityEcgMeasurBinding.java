/*
 * Typed entry point for the activity_ecg_measur layout. It exposes twenty-one named views as final
 * fields: two Buttons, an EcgShowView, an ImageView, four FrameLayouts, twelve TextViews and a
 * plain View. A subclass constructor supplies every view in a fixed positional order, and this
 * class stores them unchanged without reading anything from the tree itself. inflate and bind
 * create or attach an instance through DataBindingUtil using the activity_ecg_measur layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.ecg.EcgShowView;

public abstract class ActivityEcgMeasurBinding extends ViewDataBinding {
    public final Button btnDialogCancel;
    public final Button btnDialogOk;
    public final EcgShowView ecgView;
    public final ImageView ivIcon;
    public final FrameLayout layoutEcgData;
    public final FrameLayout layoutNoData;
    public final FrameLayout layoutOptional;
    public final FrameLayout layoutRoot;
    public final TextView tvHrNum;
    public final TextView tvHRV;
    public final TextView tvMeasure;
    public final TextView tvProgress;
    public final TextView tvQT;
    public final TextView tvSHRV;
    public final TextView tvSQT;
    public final TextView tvTips1;
    public final TextView tvTips2;
    public final TextView tvTips3;
    public final TextView tvTips4;
    public final TextView tvTitle;
    public final View viewHeader;

    /**
     * Twelve TextView arguments sit side by side, so a subclass that passes them out of order
     * still compiles and swaps fields such as tvQT and tvSQT without any error.
     */
    protected ActivityEcgMeasurBinding(Object bindingComponent, View root, int localFieldCount, Button btnDialogCancel, Button btnDialogOk, EcgShowView ecgView, ImageView ivIcon, FrameLayout layoutEcgData, FrameLayout layoutNoData, FrameLayout layoutOptional, FrameLayout layoutRoot, TextView tvHrNum, TextView tvHRV, TextView tvMeasure, TextView tvProgress, TextView tvQT, TextView tvSHRV, TextView tvSQT, TextView tvTips1, TextView tvTips2, TextView tvTips3, TextView tvTips4, TextView tvTitle, View viewHeader) {
        super(bindingComponent, root, localFieldCount);
        this.btnDialogCancel = btnDialogCancel;
        this.btnDialogOk = btnDialogOk;
        this.ecgView = ecgView;
        this.ivIcon = ivIcon;
        this.layoutEcgData = layoutEcgData;
        this.layoutNoData = layoutNoData;
        this.layoutOptional = layoutOptional;
        this.layoutRoot = layoutRoot;
        this.tvHrNum = tvHrNum;
        this.tvHRV = tvHRV;
        this.tvMeasure = tvMeasure;
        this.tvProgress = tvProgress;
        this.tvQT = tvQT;
        this.tvSHRV = tvSHRV;
        this.tvSQT = tvSQT;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTips3 = tvTips3;
        this.tvTips4 = tvTips4;
        this.tvTitle = tvTitle;
        this.viewHeader = viewHeader;
    }

    public static ActivityEcgMeasurBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the returned binding's root is not added to root, and the
        // caller must add it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ecg_measur, root, attachToRoot);
    }

    public static ActivityEcgMeasurBinding bind(View view) {
        // The cast relies on DataBindingUtil returning the subclass registered for this layout id.
        return (ActivityEcgMeasurBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ecg_measur);
    }
}
