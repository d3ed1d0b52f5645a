/*
 * Abstract binding for the breast detection history layout that declares no view fields and offers
 * inflate and bind through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityBreastDetectionHistoryBinding extends ViewDataBinding {
    protected ActivityBreastDetectionHistoryBinding(Object bindingComponent, View root, int localFieldCount) {
        // Holds no references of its own; the history Impl subclass adds the toolbar and root
        // layout.
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityBreastDetectionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_breast_detection_history, root, attachToRoot);
    }

    public static ActivityBreastDetectionHistoryBinding bind(View view) {
        // The cast assumes view came from this same layout.
        return (ActivityBreastDetectionHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_breast_detection_history);
    }
}
