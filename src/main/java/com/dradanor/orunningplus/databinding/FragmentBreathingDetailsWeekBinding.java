/*
 * Declares the typed view fields of layout fragment_breathing_details_week together with inflate
 * and bind entry points. The concrete subclass found by DataBindingUtil supplies the views through
 * the protected constructor in parameter order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

public abstract class FragmentBreathingDetailsWeekBinding extends ViewDataBinding {
    /**
     * btnNext, ivRight and timePicker are the widgets that are not TextView. vLine1 to vLine3 are
     * typed only as View, so callers need a cast for anything beyond View methods.
     */
    public final Button btnNext;
    public final ImageView ivRight;
    public final DateSelectView timePicker;
    public final TextView tvDataHrs;
    public final TextView tvDataItem;
    public final TextView tvNumber1;
    public final TextView tvNumber2;
    public final TextView tvNumber3;
    public final TextView tvSymol11;
    public final TextView tvSymol1;
    public final TextView tvSymol2;
    public final TextView tvSymol3;
    public final TextView tvSymol4;
    public final TextView tvSymol5;
    public final TextView tvSymol6;
    public final TextView tvSymol8;
    public final View vLine1;
    public final View vLine2;
    public final View vLine3;

    /**
     * Parameters follow the field order, where tvSymol11 comes before tvSymol1, so a caller must
     * pass it in that position. Swapped TextView arguments would compile unnoticed.
     */
    protected FragmentBreathingDetailsWeekBinding(Object bindingComponent, View root, int localFieldCount, Button btnNext, ImageView ivRight, DateSelectView timePicker, TextView tvDataHrs, TextView tvDataItem, TextView tvNumber1, TextView tvNumber2, TextView tvNumber3, TextView tvSymol11, TextView tvSymol1, TextView tvSymol2, TextView tvSymol3, TextView tvSymol4, TextView tvSymol5, TextView tvSymol6, TextView tvSymol8, View vLine1, View vLine2, View vLine3) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.ivRight = ivRight;
        this.timePicker = timePicker;
        this.tvDataHrs = tvDataHrs;
        this.tvDataItem = tvDataItem;
        this.tvNumber1 = tvNumber1;
        this.tvNumber2 = tvNumber2;
        this.tvNumber3 = tvNumber3;
        this.tvSymol11 = tvSymol11;
        this.tvSymol1 = tvSymol1;
        this.tvSymol2 = tvSymol2;
        this.tvSymol3 = tvSymol3;
        this.tvSymol4 = tvSymol4;
        this.tvSymol5 = tvSymol5;
        this.tvSymol6 = tvSymol6;
        this.tvSymol8 = tvSymol8;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    /**
     * Inflates fragment_breathing_details_week. With attachToRoot false, the views are not added
     * to root.
     */
    public static FragmentBreathingDetailsWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_breathing_details_week, root, attachToRoot);
    }

    /**
     * Binds existing views under the same layout id with the default component.
     */
    public static FragmentBreathingDetailsWeekBinding bind(View view) {
        return (FragmentBreathingDetailsWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_breathing_details_week);
    }
}
