/*
 * Base binding for the manual detection screen: the constructor finds a result text view and a
 * circular progress view by id on the root, and leaves either one null if the layout lacks its id.
 * The static helpers inflate or bind R.layout.activity_manual_detection through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityManualDetectionBinding extends ViewDataBinding {
    public final android.widget.TextView tvResult;
    public final com.dradanor.orunningplus.view.progress.ProgressCircle circleProgress;
    protected ActivityManualDetectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvResult = root.findViewById(com.dradanor.orunningplus.R.id.tv_result);
        this.circleProgress = root.findViewById(com.dradanor.orunningplus.R.id.circle_progress);
    }

    /**
     * attachToRoot decides whether the new tree joins root at once or only takes its layout
     * parameters.
     */
    public static ActivityManualDetectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_manual_detection, root, attachToRoot);
    }

    public static ActivityManualDetectionBinding bind(View view) {
        return (ActivityManualDetectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manual_detection);
    }
}
