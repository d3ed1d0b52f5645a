/*
 * Declares typed view fields for the fragment_bo_deatail_week layout, with inflate and bind
 * factories that obtain the binding through DataBindingUtil. Of the nineteen final fields, two are
 * ImageViews; there is one each of ColumnarChatView, CardView, RelativeLayout, ThemeTextView and
 * DateSelectView, and the rest are TextViews. inflate builds the tree from the layout id, and bind
 * attaches to an existing tree with the default component; in both cases the concrete subclass
 * decides which view each field receives.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import androidx.cardview.widget.CardView;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentBoDeatailWeekBinding extends ViewDataBinding {
    public final ColumnarChatView chartView;
    public final CardView cvChart;
    public final ImageView ivLastWeek;
    public final ImageView ivNextWeek;
    public final RelativeLayout rlHrDetailsTitle2;
    public final TextView tvAvgTitle;
    /**
     * Only the average value uses ThemeTextView; tvMaxValue and tvMinValue are plain TextView.
     */
    public final ThemeTextView tvAvgValue;
    public final TextView tvMaxTitle;
    public final TextView tvMaxUnit;
    public final TextView tvMaxValue;
    public final TextView tvMinTitle;
    public final TextView tvMinValue;
    public final TextView tvRangeTitle;
    public final TextView tvScaleHigh;
    public final TextView tvScaleLow;
    public final TextView tvScaleMiddle;
    public final TextView tvSelectedTime;
    public final TextView tvSelectedValue;
    public final DateSelectView weekTimeView;

    /**
     * weekTimeView comes last in both the fields and the parameters; the subclass must keep this
     * order, or views land in the wrong fields, unnoticed when both types are TextView.
     */
    protected FragmentBoDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount, ColumnarChatView chartView, CardView cvChart, ImageView ivLastWeek, ImageView ivNextWeek, RelativeLayout rlHrDetailsTitle2, TextView tvAvgTitle, ThemeTextView tvAvgValue, TextView tvMaxTitle, TextView tvMaxUnit, TextView tvMaxValue, TextView tvMinTitle, TextView tvMinValue, TextView tvRangeTitle, TextView tvScaleHigh, TextView tvScaleLow, TextView tvScaleMiddle, TextView tvSelectedTime, TextView tvSelectedValue, DateSelectView weekTimeView) {
        super(bindingComponent, root, localFieldCount);
        this.chartView = chartView;
        this.cvChart = cvChart;
        this.ivLastWeek = ivLastWeek;
        this.ivNextWeek = ivNextWeek;
        this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
        this.tvAvgTitle = tvAvgTitle;
        this.tvAvgValue = tvAvgValue;
        this.tvMaxTitle = tvMaxTitle;
        this.tvMaxUnit = tvMaxUnit;
        this.tvMaxValue = tvMaxValue;
        this.tvMinTitle = tvMinTitle;
        this.tvMinValue = tvMinValue;
        this.tvRangeTitle = tvRangeTitle;
        this.tvScaleHigh = tvScaleHigh;
        this.tvScaleLow = tvScaleLow;
        this.tvScaleMiddle = tvScaleMiddle;
        this.tvSelectedTime = tvSelectedTime;
        this.tvSelectedValue = tvSelectedValue;
        this.weekTimeView = weekTimeView;
    }

    public static FragmentBoDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the subclass that DataBindingUtil picks for this layout id; passing attachToRoot
        // true adds the inflated tree to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bo_deatail_week, root, attachToRoot);
    }

    public static FragmentBoDeatailWeekBinding bind(View view) {
        return (FragmentBoDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bo_deatail_week);
    }
}
