/*
 * Declares the typed view fields of layout fragment_breathing_details_month and the inflate and
 * bind entry points that return a binding for it. The concrete subclass reached through
 * DataBindingUtil fills the fields by calling the protected constructor with views in parameter
 * order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

public abstract class FragmentBreathingDetailsMonthBinding extends ViewDataBinding {
    /**
     * Final fields, assigned once: eighteen TextView fields and timeSelector as the one
     * DateSelectView.
     */
    public final TextView divider1;
    public final TextView divider2;
    public final TextView divider3;
    public final TextView infoButton;
    public final TextView measureButton;
    public final TextView primaryText1;
    public final TextView primaryText2;
    public final TextView primaryText3;
    public final TextView primaryText4;
    public final TextView primaryText5;
    public final TextView secondaryText1;
    public final TextView secondaryText2;
    public final TextView secondaryText3;
    public final TextView secondaryText4;
    public final TextView secondaryText5;
    public final TextView secondaryText6;
    public final TextView secondaryText7;
    public final TextView secondaryText8;
    public final DateSelectView timeSelector;

    /**
     * Positional parameters follow the field order. Most share the TextView type, so the compiler
     * cannot catch two swapped arguments. localFieldCount sizes the parent's table of observed
     * fields.
     */
    protected FragmentBreathingDetailsMonthBinding(Object bindingComponent, View root, int localFieldCount, TextView divider1, TextView divider2, TextView divider3, TextView infoButton, TextView measureButton, TextView primaryText1, TextView primaryText2, TextView primaryText3, TextView primaryText4, TextView primaryText5, TextView secondaryText1, TextView secondaryText2, TextView secondaryText3, TextView secondaryText4, TextView secondaryText5, TextView secondaryText6, TextView secondaryText7, TextView secondaryText8, DateSelectView timeSelector) {
        super(bindingComponent, root, localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.infoButton = infoButton;
        this.measureButton = measureButton;
        this.primaryText1 = primaryText1;
        this.primaryText2 = primaryText2;
        this.primaryText3 = primaryText3;
        this.primaryText4 = primaryText4;
        this.primaryText5 = primaryText5;
        this.secondaryText1 = secondaryText1;
        this.secondaryText2 = secondaryText2;
        this.secondaryText3 = secondaryText3;
        this.secondaryText4 = secondaryText4;
        this.secondaryText5 = secondaryText5;
        this.secondaryText6 = secondaryText6;
        this.secondaryText7 = secondaryText7;
        this.secondaryText8 = secondaryText8;
        this.timeSelector = timeSelector;
    }

    /**
     * Inflates fragment_breathing_details_month. With attachToRoot false, root only lends layout
     * parameters and the views stay detached from it.
     */
    public static FragmentBreathingDetailsMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_breathing_details_month, root, attachToRoot);
    }

    /**
     * Binds an existing view under the same layout id using the default component, and casts the
     * result to this type.
     */
    public static FragmentBreathingDetailsMonthBinding bind(View view) {
        return (FragmentBreathingDetailsMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_breathing_details_month);
    }
}
