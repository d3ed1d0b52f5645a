/*
 * Declares the typed view fields of the daily weight-detail layout and two ways to obtain a
 * binding for it. The constructor only stores the views its subclass finds, after the parent class
 * records the root and the number of observed fields. inflate builds the layout and its binding
 * together, while bind attaches to a view already inflated from the same layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

public abstract class FragmentWeightDeatailDayBinding extends ViewDataBinding {
    public final Button btnAdd;
    public final Button btnAll;
    public final Button btnTarget;
    public final Button btnUnit;
    public final DateSelectView dateSelectView;
    public final LinearLayout llDialog;
    public final TextView negtive;
    public final TextView positive;
    public final TextView p;
    public final SeekBar seekbar;
    public final TextView tvDialog;
    public final TextView tvkg;
    public final TextView tvstate;
    public final TextView tvTargetTitle;
    public final TextView tvUnit;
    public final TextView tvWeight;

    /**
     * localFieldCount sizes the parent's table of observed fields; the implementation passes 0.
     */
    protected FragmentWeightDeatailDayBinding(Object bindingComponent, View root, int localFieldCount, Button btnAdd, Button btnAll, Button btnTarget, Button btnUnit, DateSelectView dateSelectView, LinearLayout llDialog, TextView negtive, TextView positive, TextView p, SeekBar seekbar, TextView tvDialog, TextView tvkg, TextView tvstate, TextView tvTargetTitle, TextView tvUnit, TextView tvWeight) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.btnAll = btnAll;
        this.btnTarget = btnTarget;
        this.btnUnit = btnUnit;
        this.dateSelectView = dateSelectView;
        this.llDialog = llDialog;
        this.negtive = negtive;
        this.positive = positive;
        this.p = p;
        this.seekbar = seekbar;
        this.tvDialog = tvDialog;
        this.tvkg = tvkg;
        this.tvstate = tvstate;
        this.tvTargetTitle = tvTargetTitle;
        this.tvUnit = tvUnit;
        this.tvWeight = tvWeight;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    public static FragmentWeightDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_weight_deatail_day, root, attachToRoot);
    }

    /**
     * Uses the default component held by DataBindingUtil rather than one chosen by the caller.
     */
    public static FragmentWeightDeatailDayBinding bind(View view) {
        return (FragmentWeightDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weight_deatail_day);
    }
}
