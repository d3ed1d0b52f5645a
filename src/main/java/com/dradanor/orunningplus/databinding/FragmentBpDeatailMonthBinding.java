/*
 * Gives typed access to the 32 views of the fragment_bp_deatail_month layout: two buttons, a
 * BpMonthChartView, a CardView, a RelativeLayout, a DateSelectView and 26 TextViews. The concrete
 * subclass finds the views once and passes them to the protected constructor, which stores each in
 * a final field, so every field refers to the same view for the life of the binding. inflate
 * builds the view tree and the binding together, while bind wraps a root that is already inflated.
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
import com.dradanor.orunningplus.view.bp.BpMonthChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

public abstract class FragmentBpDeatailMonthBinding extends ViewDataBinding {
    public final Button buttonBack;
    public final Button buttonNext;
    /**
     * chartArea is typed as BpMonthChartView rather than View, so its own methods can be called
     * without a cast.
     */
    public final BpMonthChartView chartArea;
    public final TextView itemBphrDetieldsBp;
    public final TextView itemBphrDetieldsHr;
    public final TextView itemBphrDetieldsTitleDate;
    public final RelativeLayout rlHrDetailsTitle2;
    /**
     * rrCardData is an androidx CardView, not one of the project's view classes.
     */
    public final CardView rrCardData;
    public final DateSelectView timeSelector;
    public final TextView tvBpBottom;
    public final TextView tvBpUnitBottom;
    public final TextView tvBpUnitTop;
    public final TextView tvBpUp;
    public final TextView tvCharHight;
    public final TextView tvCharHightUint;
    public final TextView tvCharLow;
    public final TextView tvCharLowUnit;
    public final TextView tvWeekRangeDate2;
    public final TextView tvWeekRangeDays2;
    public final TextView tvWeekRangeDays;
    /**
     * The twelve txtDataProgress fields are declared in the order 0, 10, 11, then 1 to 9, not in
     * numeric order. The constructor parameters and the subclass's slot numbers follow this same
     * declaration order, so inserting a field means renumbering the slots after it.
     */
    public final TextView txtDataProgress0;
    public final TextView txtDataProgress10;
    public final TextView txtDataProgress11;
    public final TextView txtDataProgress1;
    public final TextView txtDataProgress2;
    public final TextView txtDataProgress3;
    public final TextView txtDataProgress4;
    public final TextView txtDataProgress5;
    public final TextView txtDataProgress6;
    public final TextView txtDataProgress7;
    public final TextView txtDataProgress8;
    public final TextView txtDataProgress9;

    /**
     * Each parameter is assigned to the field of the same name, so argument position, not type,
     * decides which view ends up where; with 26 TextView parameters, a caller that shifts one
     * argument gets no compile error.
     */
    protected FragmentBpDeatailMonthBinding(Object bindingComponent, View root, int localFieldCount, Button buttonBack, Button buttonNext, BpMonthChartView chartArea, TextView itemBphrDetieldsBp, TextView itemBphrDetieldsHr, TextView itemBphrDetieldsTitleDate, RelativeLayout rlHrDetailsTitle2, CardView rrCardData, DateSelectView timeSelector, TextView tvBpBottom, TextView tvBpUnitBottom, TextView tvBpUnitTop, TextView tvBpUp, TextView tvCharHight, TextView tvCharHightUint, TextView tvCharLow, TextView tvCharLowUnit, TextView tvWeekRangeDate2, TextView tvWeekRangeDays2, TextView tvWeekRangeDays, TextView txtDataProgress0, TextView txtDataProgress10, TextView txtDataProgress11, TextView txtDataProgress1, TextView txtDataProgress2, TextView txtDataProgress3, TextView txtDataProgress4, TextView txtDataProgress5, TextView txtDataProgress6, TextView txtDataProgress7, TextView txtDataProgress8, TextView txtDataProgress9) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonNext = buttonNext;
        this.chartArea = chartArea;
        this.itemBphrDetieldsBp = itemBphrDetieldsBp;
        this.itemBphrDetieldsHr = itemBphrDetieldsHr;
        this.itemBphrDetieldsTitleDate = itemBphrDetieldsTitleDate;
        this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
        this.rrCardData = rrCardData;
        this.timeSelector = timeSelector;
        this.tvBpBottom = tvBpBottom;
        this.tvBpUnitBottom = tvBpUnitBottom;
        this.tvBpUnitTop = tvBpUnitTop;
        this.tvBpUp = tvBpUp;
        this.tvCharHight = tvCharHight;
        this.tvCharHightUint = tvCharHightUint;
        this.tvCharLow = tvCharLow;
        this.tvCharLowUnit = tvCharLowUnit;
        this.tvWeekRangeDate2 = tvWeekRangeDate2;
        this.tvWeekRangeDays2 = tvWeekRangeDays2;
        this.tvWeekRangeDays = tvWeekRangeDays;
        this.txtDataProgress0 = txtDataProgress0;
        this.txtDataProgress10 = txtDataProgress10;
        this.txtDataProgress11 = txtDataProgress11;
        this.txtDataProgress1 = txtDataProgress1;
        this.txtDataProgress2 = txtDataProgress2;
        this.txtDataProgress3 = txtDataProgress3;
        this.txtDataProgress4 = txtDataProgress4;
        this.txtDataProgress5 = txtDataProgress5;
        this.txtDataProgress6 = txtDataProgress6;
        this.txtDataProgress7 = txtDataProgress7;
        this.txtDataProgress8 = txtDataProgress8;
        this.txtDataProgress9 = txtDataProgress9;
    }

    /**
     * Inflates R.layout.fragment_bp_deatail_month, and the generic DataBindingUtil.inflate result
     * is cast to this type by inference.
     */
    public static FragmentBpDeatailMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bp_deatail_month, root, attachToRoot);
    }

    /**
     * The view must be the root of this layout; the base bind chooses the binding class from the
     * given layout id.
     */
    public static FragmentBpDeatailMonthBinding bind(View view) {
        return (FragmentBpDeatailMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bp_deatail_month);
    }
}
