/*
 * Holds typed references to the views of fragment_fatigue_details_week. These are progress bars,
 * text views, plain divider views, a columnar chart, a pie chart, two relative layouts and a date
 * selector. Each public final field is assigned once from the constructor parameter of the same
 * name. The static inflate and bind methods reach the concrete binding through DataBindingUtil
 * using this layout's resource id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentFatigueDetailsWeekBinding extends ViewDataBinding {
    /**
     * Field order follows the constructor's parameter order. FragmentFatigueDetailsWeekBindingImpl
     * fills those parameters from binding slots 1 to 41, so dpLevel1 comes from slot 1 and
     * valueCount from slot 41.
     */
    public final ProgressBar dpLevel1;
    public final ProgressBar dpLevel2;
    public final ProgressBar dpLevel3;
    public final ProgressBar dpLevel4;
    public final TextView endHrValue;
    public final TextView fastText;
    public final TextView fastTextRatio;
    public final TextView fastValue;
    public final TextView hrValue;
    /**
     * hwwwechart is the only ColumnarChatView here; pieChart below uses the charting library's
     * PieChart type.
     */
    public final ColumnarChatView hwwwechart;
    /**
     * line1 to line4 are typed only as View, so nothing widget-specific can be called on them
     * without a cast.
     */
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final TextView memPer1;
    public final TextView memPer2;
    public final TextView memPer3;
    public final TextView memPer4;
    public final PieChart pieChart;
    public final TextView recoveryPerRatio;
    public final TextView recoveryPer;
    public final TextView recoveryPerTextRatio;
    public final TextView recoveryPerText;
    public final TextView recoveryPerValue;
    public final TextView relax;
    public final TextView relaxTextRatio;
    public final TextView relaxText;
    public final TextView relaxValue;
    /**
     * rlHrDetailsTitle2 and rlShare are the only container types among the fields.
     */
    public final RelativeLayout rlHrDetailsTitle2;
    public final RelativeLayout rlShare;
    public final TextView sleep;
    public final TextView sleepTextRatio;
    public final TextView sleepText;
    public final TextView sleepValue;
    public final TextView sportRatio;
    public final TextView sport;
    public final TextView sportText;
    public final TextView sportValue;
    public final TextView startHrValue;
    public final DateSelectView tsWeek;
    public final TextView valueCount;

    /**
     * The subclass passes views by position. The many TextView parameters can therefore be swapped
     * by mistake without a compile error. Null arguments are stored as they are.
     */
    protected FragmentFatigueDetailsWeekBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar dpLevel1, ProgressBar dpLevel2, ProgressBar dpLevel3, ProgressBar dpLevel4, TextView endHrValue, TextView fastText, TextView fastTextRatio, TextView fastValue, TextView hrValue, ColumnarChatView hwwwechart, View line1, View line2, View line3, View line4, TextView memPer1, TextView memPer2, TextView memPer3, TextView memPer4, PieChart pieChart, TextView recoveryPerRatio, TextView recoveryPer, TextView recoveryPerTextRatio, TextView recoveryPerText, TextView recoveryPerValue, TextView relax, TextView relaxTextRatio, TextView relaxText, TextView relaxValue, RelativeLayout rlHrDetailsTitle2, RelativeLayout rlShare, TextView sleep, TextView sleepTextRatio, TextView sleepText, TextView sleepValue, TextView sportRatio, TextView sport, TextView sportText, TextView sportValue, TextView startHrValue, DateSelectView tsWeek, TextView valueCount) {
        // localFieldCount sizes the superclass's array of observed-field listeners; the concrete
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.dpLevel1 = dpLevel1;
        this.dpLevel2 = dpLevel2;
        this.dpLevel3 = dpLevel3;
        this.dpLevel4 = dpLevel4;
        this.endHrValue = endHrValue;
        this.fastText = fastText;
        this.fastTextRatio = fastTextRatio;
        this.fastValue = fastValue;
        this.hrValue = hrValue;
        this.hwwwechart = hwwwechart;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.memPer1 = memPer1;
        this.memPer2 = memPer2;
        this.memPer3 = memPer3;
        this.memPer4 = memPer4;
        this.pieChart = pieChart;
        this.recoveryPerRatio = recoveryPerRatio;
        this.recoveryPer = recoveryPer;
        this.recoveryPerTextRatio = recoveryPerTextRatio;
        this.recoveryPerText = recoveryPerText;
        this.recoveryPerValue = recoveryPerValue;
        this.relax = relax;
        this.relaxTextRatio = relaxTextRatio;
        this.relaxText = relaxText;
        this.relaxValue = relaxValue;
        this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
        this.rlShare = rlShare;
        this.sleep = sleep;
        this.sleepTextRatio = sleepTextRatio;
        this.sleepText = sleepText;
        this.sleepValue = sleepValue;
        this.sportRatio = sportRatio;
        this.sport = sport;
        this.sportText = sportText;
        this.sportValue = sportValue;
        this.startHrValue = startHrValue;
        this.tsWeek = tsWeek;
        this.valueCount = valueCount;
    }

    /**
     * The return type is inferred from this method's signature. When attachToRoot is true, the
     * inflated tree is added to root.
     */
    public static FragmentFatigueDetailsWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fatigue_details_week, root, attachToRoot);
    }

    /**
     * Binds a view that already exists. The default component comes from DataBindingUtil, and the
     * result is cast to this type.
     */
    public static FragmentFatigueDetailsWeekBinding bind(View view) {
        return (FragmentFatigueDetailsWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fatigue_details_week);
    }
}
