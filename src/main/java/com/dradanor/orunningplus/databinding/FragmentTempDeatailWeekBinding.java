/*
 * Gives typed access to seven views of the fragment_temp_deatail_week layout. The constructor
 * looks each one up by id under the root and keeps it in a final field, while the static inflate
 * and bind methods create or attach a binding for that layout through DataBindingUtil. Three value
 * views are ThemeTextView, three unit views are plain TextView, and one is a DateSelectView.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentTempDeatailWeekBinding extends ViewDataBinding {
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSelectView;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvAvgValue;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMaxValue;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMinValue;
    public final android.widget.TextView tvAvgUnit;
    public final android.widget.TextView tvMaxUnit;
    public final android.widget.TextView tvMinUnit;
    /**
     * Each lookup returns null when no view with that id exists under root, and the cast then
     * stores null; a view of a different class under one of these ids throws ClassCastException
     * here.
     */
    protected FragmentTempDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvMinValue = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_min_value);
        this.tvMaxValue = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_max_value);
        this.tvAvgValue = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_avg_value);
        this.tvAvgUnit = (android.widget.TextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_avg_unit);
        this.tvMaxUnit = (android.widget.TextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_max_unit);
        this.tvMinUnit = (android.widget.TextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_min_unit);
        this.dateSelectView = (com.dradanor.orunningplus.view.dateView.DateSelectView) root.findViewById(com.dradanor.orunningplus.R.id.date_select_view);
    }

    /**
     * With attachToRoot false the new view is returned unattached, and root only supplies layout
     * parameters.
     */
    public static FragmentTempDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_temp_deatail_week, root, attachToRoot);
    }

    public static FragmentTempDeatailWeekBinding bind(View view) {
        return (FragmentTempDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_temp_deatail_week);
    }
}
