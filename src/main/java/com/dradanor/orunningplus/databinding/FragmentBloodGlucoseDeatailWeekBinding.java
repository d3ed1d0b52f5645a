/*
 * Declares typed view fields for the fragment_blood_glucose_deatail_week layout, plus static
 * inflate and bind factories. inflate passes that layout id to DataBindingUtil, which inflates the
 * views and returns the subclass bound to them; bind does the same for a view tree that already
 * exists, using the default binding component. The constructor just stores each view it receives,
 * so the subclass controls which view fills which field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentBloodGlucoseDeatailWeekBinding extends ViewDataBinding {
    public final DateSelectView dateSelectView;
    public final Button infoButton;
    public final LinearLayout llDays;
    public final Button measureButton;
    public final ThemeTextView tvAvgValue;
    public final ThemeTextView tvMaxValue;
    public final ThemeTextView tvMinValue;

    /**
     * Each field is assigned exactly once here; subclasses must supply the views in this parameter
     * order, and a null argument leaves its field null.
     */
    protected FragmentBloodGlucoseDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount, DateSelectView dateSelectView, Button infoButton, LinearLayout llDays, Button measureButton, ThemeTextView tvAvgValue, ThemeTextView tvMaxValue, ThemeTextView tvMinValue) {
        super(bindingComponent, root, localFieldCount);
        this.dateSelectView = dateSelectView;
        this.infoButton = infoButton;
        this.llDays = llDays;
        this.measureButton = measureButton;
        this.tvAvgValue = tvAvgValue;
        this.tvMaxValue = tvMaxValue;
        this.tvMinValue = tvMinValue;
    }

    public static FragmentBloodGlucoseDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blood_glucose_deatail_week, root, attachToRoot);
    }

    public static FragmentBloodGlucoseDeatailWeekBinding bind(View view) {
        return (FragmentBloodGlucoseDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_blood_glucose_deatail_week);
    }
}
