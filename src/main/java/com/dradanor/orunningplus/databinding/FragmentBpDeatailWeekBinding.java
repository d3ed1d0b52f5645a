/*
 * Holds typed references to the 29 views of the fragment_bp_deatail_week layout: a
 * BpWeekChartView, two buttons, a CardView, a RelativeLayout, 23 TextViews and a DateSelectView. A
 * subclass gathers the views and passes them to the protected constructor, which stores each in a
 * final field for the life of the binding. Callers get an instance from inflate, which builds the
 * view tree, or from bind, which wraps an existing root.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import androidx.cardview.widget.CardView;
import com.dradanor.orunningplus.view.bp.BpWeekChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

public abstract class FragmentBpDeatailWeekBinding extends ViewDataBinding {
    public final BpWeekChartView bpChart;
    public final Button btnNext;
    public final Button btnPrevious;
    public final CardView cardView;
    public final RelativeLayout rlHrDetailsTitle2;
    /**
     * From here the TextViews come in triples of title, value and unit. There is one triple for
     * each of the six Avg, Max and Min names paired with Dbp or Sbp, each declared in that title,
     * value, unit order.
     */
    public final TextView tvAvgDbpTitle;
    public final TextView tvAvgDbp;
    public final TextView tvAvgDbpUnit;
    public final TextView tvAvgSbpTitle;
    public final TextView tvAvgSbp;
    public final TextView tvAvgSbpUnit;
    public final TextView tvMaxDbpTitle;
    public final TextView tvMaxDbp;
    public final TextView tvMaxDbpUnit;
    public final TextView tvMaxSbpTitle;
    public final TextView tvMaxSbp;
    public final TextView tvMaxSbpUnit;
    public final TextView tvMinDbpTitle;
    public final TextView tvMinDbp;
    public final TextView tvMinDbpUnit;
    public final TextView tvMinSbpTitle;
    public final TextView tvMinSbp;
    public final TextView tvMinSbpUnit;
    /**
     * These three and the two week text fields that follow are plain TextViews with no title or
     * unit partner.
     */
    public final TextView tvSelectedDbp;
    public final TextView tvSelectedSbp;
    public final TextView tvSelectedSeparator;
    public final TextView tvWeekSubtitle;
    public final TextView tvWeekTitle;
    public final DateSelectView weekSelector;

    /**
     * Parameters pair with fields by name and are assigned in declaration order. Because 23 of
     * them share the TextView type, swapped arguments still compile but put views into the wrong
     * fields.
     */
    protected FragmentBpDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount, BpWeekChartView bpChart, Button btnNext, Button btnPrevious, CardView cardView, RelativeLayout rlHrDetailsTitle2, TextView tvAvgDbpTitle, TextView tvAvgDbp, TextView tvAvgDbpUnit, TextView tvAvgSbpTitle, TextView tvAvgSbp, TextView tvAvgSbpUnit, TextView tvMaxDbpTitle, TextView tvMaxDbp, TextView tvMaxDbpUnit, TextView tvMaxSbpTitle, TextView tvMaxSbp, TextView tvMaxSbpUnit, TextView tvMinDbpTitle, TextView tvMinDbp, TextView tvMinDbpUnit, TextView tvMinSbpTitle, TextView tvMinSbp, TextView tvMinSbpUnit, TextView tvSelectedDbp, TextView tvSelectedSbp, TextView tvSelectedSeparator, TextView tvWeekSubtitle, TextView tvWeekTitle, DateSelectView weekSelector) {
        super(bindingComponent, root, localFieldCount);
        this.bpChart = bpChart;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.cardView = cardView;
        this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
        this.tvAvgDbpTitle = tvAvgDbpTitle;
        this.tvAvgDbp = tvAvgDbp;
        this.tvAvgDbpUnit = tvAvgDbpUnit;
        this.tvAvgSbpTitle = tvAvgSbpTitle;
        this.tvAvgSbp = tvAvgSbp;
        this.tvAvgSbpUnit = tvAvgSbpUnit;
        this.tvMaxDbpTitle = tvMaxDbpTitle;
        this.tvMaxDbp = tvMaxDbp;
        this.tvMaxDbpUnit = tvMaxDbpUnit;
        this.tvMaxSbpTitle = tvMaxSbpTitle;
        this.tvMaxSbp = tvMaxSbp;
        this.tvMaxSbpUnit = tvMaxSbpUnit;
        this.tvMinDbpTitle = tvMinDbpTitle;
        this.tvMinDbp = tvMinDbp;
        this.tvMinDbpUnit = tvMinDbpUnit;
        this.tvMinSbpTitle = tvMinSbpTitle;
        this.tvMinSbp = tvMinSbp;
        this.tvMinSbpUnit = tvMinSbpUnit;
        this.tvSelectedDbp = tvSelectedDbp;
        this.tvSelectedSbp = tvSelectedSbp;
        this.tvSelectedSeparator = tvSelectedSeparator;
        this.tvWeekSubtitle = tvWeekSubtitle;
        this.tvWeekTitle = tvWeekTitle;
        this.weekSelector = weekSelector;
    }

    /**
     * attachToRoot decides whether the new view tree is added to root; in either case the binding
     * is returned, typed by inference from DataBindingUtil.inflate.
     */
    public static FragmentBpDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bp_deatail_week, root, attachToRoot);
    }

    /**
     * The view must be the root of fragment_bp_deatail_week, and the default DataBindingComponent
     * is used.
     */
    public static FragmentBpDeatailWeekBinding bind(View view) {
        return (FragmentBpDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bp_deatail_week);
    }
}
