/*
 * Exposes the views of the fragment_fatigue_details_day layout as named final fields. These
 * include many TextViews, the plain Views line1 to line5, a DateSelectView in rateView, an
 * ImageView in fatigueIcon, and a ColumnarChatView in chart. A subclass supplies every view
 * through the protected constructor, which copies each into its field. Callers get instances from
 * the static inflate, which builds the view tree, or from bind, which wraps a tree already
 * inflated from this layout.
 */
package com.dradanor.orunningplus.databinding;

import android.widget.ImageView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentFatigueDetailsDayBinding extends ViewDataBinding {
    public final TextView age;
    public final TextView ageHrv;
    public final TextView allRecovery;
    public final TextView avgIcon;
    public final TextView avgRecovery;
    public final TextView avgRecovery1;
    public final TextView avgRecovery2;
    public final TextView avgToday;
    public final TextView bad;
    public final TextView deeporCoreTitle;
    public final TextView excellent;
    public final TextView fatigueTitle;
    public final TextView fatigueTitle2;
    public final TextView hrvAvgToday;
    /**
     * Typed plain View, so only View methods such as visibility changes are reachable without a
     * cast.
     */
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final View line5;
    public final TextView loadAgain;
    public final TextView maxIcon;
    public final TextView minIcon;
    public final TextView minute;
    public final TextView minuteHrv;
    public final TextView older;
    public final TextView optimal;
    public final DateSelectView rateView;
    public final TextView recovery1;
    public final TextView recovery2;
    public final TextView recovery3;
    public final TextView recoveryAge;
    public final TextView recoveryIcon;
    public final TextView recoveryRate;
    public final TextView trend;
    public final TextView type2;
    public final TextView type2Hr;
    public final TextView type2HrTitle;
    public final TextView type2Title;
    public final TextView typeAll;
    public final ImageView fatigueIcon;
    /**
     * Written with its full class name because the file does not import ColumnarChatView.
     */
    public final com.dradanor.orunningplus.view.ColumnarChatView chart;

    /**
     * Views arrive in field declaration order, ending with fatigueIcon and chart, so a subclass
     * must pass arguments in exactly that sequence. Each reference is stored as given, so a null
     * argument leaves its field null.
     */
    protected FragmentFatigueDetailsDayBinding(Object bindingComponent, View root, int localFieldCount, TextView age, TextView ageHrv, TextView allRecovery, TextView avgIcon, TextView avgRecovery, TextView avgRecovery1, TextView avgRecovery2, TextView avgToday, TextView bad, TextView deeporCoreTitle, TextView excellent, TextView fatigueTitle, TextView fatigueTitle2, TextView hrvAvgToday, View line1, View line2, View line3, View line4, View line5, TextView loadAgain, TextView maxIcon, TextView minIcon, TextView minute, TextView minuteHrv, TextView older, TextView optimal, DateSelectView rateView, TextView recovery1, TextView recovery2, TextView recovery3, TextView recoveryAge, TextView recoveryIcon, TextView recoveryRate, TextView trend, TextView type2, TextView type2Hr, TextView type2HrTitle, TextView type2Title, TextView typeAll, ImageView fatigueIcon, com.dradanor.orunningplus.view.ColumnarChatView chart) {
        // localFieldCount is passed through to ViewDataBinding before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.age = age;
        this.ageHrv = ageHrv;
        this.allRecovery = allRecovery;
        this.avgIcon = avgIcon;
        this.avgRecovery = avgRecovery;
        this.avgRecovery1 = avgRecovery1;
        this.avgRecovery2 = avgRecovery2;
        this.avgToday = avgToday;
        this.bad = bad;
        this.deeporCoreTitle = deeporCoreTitle;
        this.excellent = excellent;
        this.fatigueTitle = fatigueTitle;
        this.fatigueTitle2 = fatigueTitle2;
        this.hrvAvgToday = hrvAvgToday;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.loadAgain = loadAgain;
        this.maxIcon = maxIcon;
        this.minIcon = minIcon;
        this.minute = minute;
        this.minuteHrv = minuteHrv;
        this.older = older;
        this.optimal = optimal;
        this.rateView = rateView;
        this.recovery1 = recovery1;
        this.recovery2 = recovery2;
        this.recovery3 = recovery3;
        this.recoveryAge = recoveryAge;
        this.recoveryIcon = recoveryIcon;
        this.recoveryRate = recoveryRate;
        this.trend = trend;
        this.type2 = type2;
        this.type2Hr = type2Hr;
        this.type2HrTitle = type2HrTitle;
        this.type2Title = type2Title;
        this.typeAll = typeAll;
        this.fatigueIcon = fatigueIcon;
        this.chart = chart;
    }

    /**
     * Returns a binding over a freshly inflated fragment_fatigue_details_day tree; when
     * attachToRoot is true the tree is also added to root.
     */
    public static FragmentFatigueDetailsDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fatigue_details_day, root, attachToRoot);
    }

    /**
     * Looks up the binding for an existing view through the default component; the cast assumes
     * that layout id resolves to this class.
     */
    public static FragmentFatigueDetailsDayBinding bind(View view) {
        return (FragmentFatigueDetailsDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fatigue_details_day);
    }
}
