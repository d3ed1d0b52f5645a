/*
 * Declares typed references to the views of the activity_blood_glucose_details layout. These
 * include a nested binding for the included toolbar, the date navigation controls, a list, and
 * text views for the average, maximum and minimum values. The constructor stores whatever the
 * subclass passes, with no lookups or null checks. inflate and bind get the concrete binding from
 * DataBindingUtil for this layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBloodGlucoseDetailsBinding extends ViewDataBinding {
    /**
     * This is a nested binding, not a view; the subclass forwards invalidation, pending checks,
     * the lifecycle owner and execution to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final CircleImageView imgDateNext;
    public final CircleImageView imgDatePrevious;
    public final ThemeTextView tvDateSwitchTime;
    public final ThemeTextView tvDateSwitchToday;
    public final ConstraintLayout clRoot;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSelectView;
    public final RecyclerView rvBloodGlucose;
    public final TextView tvAvgTitle;
    public final TextView tvAvgUnit;
    public final TextView tvAvgValue;
    public final TextView tvMaxTitle;
    public final TextView tvMaxUnit;
    public final TextView tvMaxValue;
    public final TextView tvMinTitle;
    public final TextView tvMinUnit;
    public final TextView tvMinValue;

    /**
     * Seventeen views follow localFieldCount in declaration order, the toolbar first and
     * tvMinValue last. Several share a type, so arguments in the wrong position still compile but
     * land in the wrong field.
     */
    protected ActivityBloodGlucoseDetailsBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, CircleImageView imgDateNext, CircleImageView imgDatePrevious, ThemeTextView tvDateSwitchTime, ThemeTextView tvDateSwitchToday, ConstraintLayout clRoot, com.dradanor.orunningplus.view.dateView.DateSelectView dateSelectView, RecyclerView rvBloodGlucose, TextView tvAvgTitle, TextView tvAvgUnit, TextView tvAvgValue, TextView tvMaxTitle, TextView tvMaxUnit, TextView tvMaxValue, TextView tvMinTitle, TextView tvMinUnit, TextView tvMinValue) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.imgDateNext = imgDateNext;
        this.imgDatePrevious = imgDatePrevious;
        this.tvDateSwitchTime = tvDateSwitchTime;
        this.tvDateSwitchToday = tvDateSwitchToday;
        this.clRoot = clRoot;
        this.dateSelectView = dateSelectView;
        this.rvBloodGlucose = rvBloodGlucose;
        this.tvAvgTitle = tvAvgTitle;
        this.tvAvgUnit = tvAvgUnit;
        this.tvAvgValue = tvAvgValue;
        this.tvMaxTitle = tvMaxTitle;
        this.tvMaxUnit = tvMaxUnit;
        this.tvMaxValue = tvMaxValue;
        this.tvMinTitle = tvMinTitle;
        this.tvMinUnit = tvMinUnit;
        this.tvMinValue = tvMinValue;
    }

    /**
     * root supplies the layout parameters; attachToRoot decides whether the result is also added
     * to it.
     */
    public static ActivityBloodGlucoseDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_blood_glucose_details, root, attachToRoot);
    }

    /**
     * view must be the root of this layout for the cast to succeed.
     */
    public static ActivityBloodGlucoseDetailsBinding bind(View view) {
        return (ActivityBloodGlucoseDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_blood_glucose_details);
    }
}
