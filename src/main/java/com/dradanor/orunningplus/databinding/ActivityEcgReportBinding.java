/*
 * Base binding for the activity_ecg_report layout, which exposes no views as fields. inflate and
 * bind create instances through DataBindingUtil, and bind uses the default component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityEcgReportBinding extends ViewDataBinding {
    protected ActivityEcgReportBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityEcgReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ecg_report, root, attachToRoot);
    }

    public static ActivityEcgReportBinding bind(View view) {
        return (ActivityEcgReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ecg_report);
    }
}
