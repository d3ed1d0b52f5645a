/*
 * Exposes the ECG replay screen's views as final fields: two buttons, the ECG view, an included
 * toolbar binding, a root frame and three text views. A subclass passes each one into the
 * protected constructor. The static inflate and bind methods create an instance for the
 * activity_ecg_replay layout through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.ecg.EcgShowView;

public abstract class ActivityEcgReplayBinding extends ViewDataBinding {
    public final Button btnDetail;
    public final Button btnMeasure;
    public final EcgShowView ecgShowView;
    /**
     * Binding of the included toolbar layout rather than a plain view, so the toolbar's own views
     * are reached through it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout layoutRoot;
    public final TextView tvEcgInfo;
    public final TextView tvEcgTitle;
    public final TextView tvPlay;

    protected ActivityEcgReplayBinding(Object bindingComponent, View root, int localFieldCount, Button btnDetail, Button btnMeasure, EcgShowView ecgShowView, ToolbarCommonBinding includeToolbar, FrameLayout layoutRoot, TextView tvEcgInfo, TextView tvEcgTitle, TextView tvPlay) {
        super(bindingComponent, root, localFieldCount);
        this.btnDetail = btnDetail;
        this.btnMeasure = btnMeasure;
        this.ecgShowView = ecgShowView;
        this.includeToolbar = includeToolbar;
        this.layoutRoot = layoutRoot;
        this.tvEcgInfo = tvEcgInfo;
        this.tvEcgTitle = tvEcgTitle;
        this.tvPlay = tvPlay;
    }

    public static ActivityEcgReplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ecg_replay, root, attachToRoot);
    }

    public static ActivityEcgReplayBinding bind(View view) {
        // Binds an already inflated view using the default binding component.
        return (ActivityEcgReplayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ecg_replay);
    }
}
