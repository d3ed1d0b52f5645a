package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentBpDeatailWeekBinding extends ViewDataBinding {
    public final TextView bpChart;
    public final Button btnNext;
    public final Button btnPrevious;
    public final CardView cardView;
    public final RelativeLayout rlHrDetailsTitle2;
    public final TextView tvAvgDbp;
    public final TextView tvAvgDbpTitle;
    public final TextView tvAvgDbpUnit;
    public final TextView tvAvgSbp;
    public final TextView tvAvgSbpTitle;
    public final TextView tvAvgSbpUnit;
    public final TextView tvMaxDbp;
    public final TextView tvMaxDbpTitle;
    public final TextView tvMaxDbpUnit;
    public final TextView tvMaxSbp;
    public final TextView tvMaxSbpTitle;
    public final TextView tvMaxSbpUnit;
    public final TextView tvMinDbp;
    public final TextView tvMinDbpTitle;
    public final TextView tvMinDbpUnit;
    public final TextView tvMinSbp;
    public final TextView tvMinSbpTitle;
    public final TextView tvMinSbpUnit;
    public final TextView tvSelectedDbp;
    public final TextView tvSelectedSbp;
    public final TextView tvSelectedSeparator;
    public final TextView tvWeekSubtitle;
    public final TextView tvWeekTitle;
    public final TextView weekSelector;

    protected FragmentBpDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount, TextView bpChart, Button btnNext, Button btnPrevious, CardView cardView, RelativeLayout rlHrDetailsTitle2, TextView tvAvgDbp, TextView tvAvgDbpTitle, TextView tvAvgDbpUnit, TextView tvAvgSbp, TextView tvAvgSbpTitle, TextView tvAvgSbpUnit, TextView tvMaxDbp, TextView tvMaxDbpTitle, TextView tvMaxDbpUnit, TextView tvMaxSbp, TextView tvMaxSbpTitle, TextView tvMaxSbpUnit, TextView tvMinDbp, TextView tvMinDbpTitle, TextView tvMinDbpUnit, TextView tvMinSbp, TextView tvMinSbpTitle, TextView tvMinSbpUnit, TextView tvSelectedDbp, TextView tvSelectedSbp, TextView tvSelectedSeparator, TextView tvWeekSubtitle, TextView tvWeekTitle, TextView weekSelector) {
        super(bindingComponent, root, localFieldCount);
        this.bpChart = bpChart;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.cardView = cardView;
        this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
        this.tvAvgDbp = tvAvgDbp;
        this.tvAvgDbpTitle = tvAvgDbpTitle;
        this.tvAvgDbpUnit = tvAvgDbpUnit;
        this.tvAvgSbp = tvAvgSbp;
        this.tvAvgSbpTitle = tvAvgSbpTitle;
        this.tvAvgSbpUnit = tvAvgSbpUnit;
        this.tvMaxDbp = tvMaxDbp;
        this.tvMaxDbpTitle = tvMaxDbpTitle;
        this.tvMaxDbpUnit = tvMaxDbpUnit;
        this.tvMaxSbp = tvMaxSbp;
        this.tvMaxSbpTitle = tvMaxSbpTitle;
        this.tvMaxSbpUnit = tvMaxSbpUnit;
        this.tvMinDbp = tvMinDbp;
        this.tvMinDbpTitle = tvMinDbpTitle;
        this.tvMinDbpUnit = tvMinDbpUnit;
        this.tvMinSbp = tvMinSbp;
        this.tvMinSbpTitle = tvMinSbpTitle;
        this.tvMinSbpUnit = tvMinSbpUnit;
        this.tvSelectedDbp = tvSelectedDbp;
        this.tvSelectedSbp = tvSelectedSbp;
        this.tvSelectedSeparator = tvSelectedSeparator;
        this.tvWeekSubtitle = tvWeekSubtitle;
        this.tvWeekTitle = tvWeekTitle;
        this.weekSelector = weekSelector;
    }

    public static FragmentBpDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bp_deatail_week, root, attachToRoot);
    }

    public static FragmentBpDeatailWeekBinding bind(View view) {
        return (FragmentBpDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bp_deatail_week);
    }
}
