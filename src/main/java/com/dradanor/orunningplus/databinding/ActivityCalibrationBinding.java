/*
 * Abstract binding for activity_calibration exposing two buttons, btnAccurate and btnGrade, and
 * the included toolbar binding, each assigned once in the constructor. inflate and bind pass this
 * layout's id to DataBindingUtil; bind uses the default binding component and casts the result.
 */
package com.dradanor.orunningplus.databinding;

import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityCalibrationBinding extends ViewDataBinding {
    public final Button btnAccurate;
    public final Button btnGrade;
    public final ToolbarCommonBinding includeToolbar;
    /**
     * localFieldCount goes straight to ViewDataBinding, and the views must be resolved by the
     * caller before construction.
     */
    protected ActivityCalibrationBinding(Object bindingComponent, View root, int localFieldCount, Button btnAccurate, Button btnGrade, ToolbarCommonBinding includeToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnAccurate = btnAccurate;
        this.btnGrade = btnGrade;
        this.includeToolbar = includeToolbar;
    }

    public static ActivityCalibrationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_calibration, root, attachToRoot);
    }

    public static ActivityCalibrationBinding bind(View view) {
        return (ActivityCalibrationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_calibration);
    }
}
