/*
 * Holds typed references to the views of the fragment_calories_deatail_day layout so callers reach
 * them through fields rather than repeated view lookups. A binding comes either from inflate,
 * which builds the layout, or from bind, which wraps a root already inflated from it. Both go
 * through DataBindingUtil, which creates the concrete subclass that fills every field once in the
 * constructor.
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
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentCaloriesDeatailDayBinding extends ViewDataBinding {
    public final LinearLayout llContrast;
    public final LinearLayout llNums;
    public final LinearLayout llTitle;
    /**
     * Custom date selector from the app's dateView package; the subclass casts the looked-up view
     * to this type, so the layout must declare the same class.
     */
    public final DateSelectView timePicker;
    public final TextView tvEvening;
    public final TextView tvMorning;
    public final TextView tvNum;
    public final TextView tvStepTarget;
    public final TextView tvTargetSteps;
    public final ThemeTextView tvTime;
    public final TextView tvTitleNum1;
    public final TextView tvTitleNum2Save;
    public final TextView tvTitleNum2;
    public final TextView tvTitleNumSave;
    public final TextView tvTitleNum;
    public final TextView view15;
    public final View viewDivider;

    /**
     * Views arrive already looked up, in the same order as the fields; bindingComponent, root and
     * localFieldCount pass straight to the base class.
     */
    protected FragmentCaloriesDeatailDayBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llContrast, LinearLayout llNums, LinearLayout llTitle, DateSelectView timePicker, TextView tvEvening, TextView tvMorning, TextView tvNum, TextView tvStepTarget, TextView tvTargetSteps, ThemeTextView tvTime, TextView tvTitleNum1, TextView tvTitleNum2Save, TextView tvTitleNum2, TextView tvTitleNumSave, TextView tvTitleNum, TextView view15, View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.llContrast = llContrast;
        this.llNums = llNums;
        this.llTitle = llTitle;
        this.timePicker = timePicker;
        this.tvEvening = tvEvening;
        this.tvMorning = tvMorning;
        this.tvNum = tvNum;
        this.tvStepTarget = tvStepTarget;
        this.tvTargetSteps = tvTargetSteps;
        this.tvTime = tvTime;
        this.tvTitleNum1 = tvTitleNum1;
        this.tvTitleNum2Save = tvTitleNum2Save;
        this.tvTitleNum2 = tvTitleNum2;
        this.tvTitleNumSave = tvTitleNumSave;
        this.tvTitleNum = tvTitleNum;
        this.view15 = view15;
        this.viewDivider = viewDivider;
    }

    /**
     * With attachToRoot true the new layout is added to root; with false, root only supplies
     * layout parameters.
     */
    public static FragmentCaloriesDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_calories_deatail_day, root, attachToRoot);
    }

    /**
     * Uses the default binding component; the cast relies on the layout id selecting this layout's
     * binding class.
     */
    public static FragmentCaloriesDeatailDayBinding bind(View view) {
        return (FragmentCaloriesDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_calories_deatail_day);
    }
}
