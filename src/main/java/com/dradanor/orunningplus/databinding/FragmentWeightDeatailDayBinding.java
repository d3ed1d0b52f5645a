package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentWeightDeatailDayBinding extends ViewDataBinding {
    public final LinearLayout llDialog;
    public final TextView negtive;
    public final TextView positive;
    public final SeekBar seekbar;
    public final TextView tvDialog;
    public final TextView tvkg;
    public final TextView tvstate;

    protected FragmentWeightDeatailDayBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llDialog, TextView negtive, TextView positive, SeekBar seekbar, TextView tvDialog, TextView tvkg, TextView tvstate) {
        super(bindingComponent, root, localFieldCount);
        this.llDialog = llDialog;
        this.negtive = negtive;
        this.positive = positive;
        this.seekbar = seekbar;
        this.tvDialog = tvDialog;
        this.tvkg = tvkg;
        this.tvstate = tvstate;
    }

    public static FragmentWeightDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_weight_deatail_day, root, attachToRoot);
    }

    public static FragmentWeightDeatailDayBinding bind(View view) {
        return (FragmentWeightDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weight_deatail_day);
    }
}
