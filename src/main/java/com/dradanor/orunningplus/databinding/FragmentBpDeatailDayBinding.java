/*
 * Typed holder for the views of the fragment_bp_deatail_day layout: a LinearLayout llRecords, a
 * DateSelectView timeSelector and three TextViews. Both inflate and bind return an instance whose
 * final fields the subclass fills once through the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

public abstract class FragmentBpDeatailDayBinding extends ViewDataBinding {
    /**
     * llRecords is typed as LinearLayout, so child views can be added to it without a cast.
     */
    public final LinearLayout llRecords;
    public final DateSelectView timeSelector;
    public final TextView tvDbp;
    public final TextView tvSbp;
    public final TextView tvTime;

    protected FragmentBpDeatailDayBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llRecords, DateSelectView timeSelector, TextView tvDbp, TextView tvSbp, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.llRecords = llRecords;
        this.timeSelector = timeSelector;
        this.tvDbp = tvDbp;
        this.tvSbp = tvSbp;
        this.tvTime = tvTime;
    }

    public static FragmentBpDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bp_deatail_day, root, attachToRoot);
    }

    /**
     * Uses the default DataBindingComponent, and the view must be the root of this layout.
     */
    public static FragmentBpDeatailDayBinding bind(View view) {
        return (FragmentBpDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bp_deatail_day);
    }
}
