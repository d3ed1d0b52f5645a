/*
 * Typed binding for the fragment_hrv_details_day layout. It holds two buttons, four divider text
 * views, a DateSelectView, nine label text views, a link and a title text view, and eight value
 * text views. All 26 fields are final and assigned once from the constructor, whose arguments
 * arrive from the concrete subclass in the same order. inflate builds the hierarchy and binding
 * together, while bind attaches to a view already inflated from this layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentHrvDetailsDayBinding extends ViewDataBinding {
    public final Button btnInfo;
    public final Button btnMeasure;
    public final TextView divider1;
    public final TextView divider2;
    public final TextView divider3;
    public final TextView divider4;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView timeSelectView;
    /**
     * Labels are numbered 1 to 9 but values only 1 to 8, so the two sets are not the same size.
     */
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;
    public final TextView tvLabel5;
    public final TextView tvLabel6;
    public final TextView tvLabel7;
    public final TextView tvLabel8;
    public final TextView tvLabel9;
    public final TextView tvLink;
    public final TextView tvTitle;
    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;
    public final TextView tvValue4;
    public final TextView tvValue5;
    public final TextView tvValue6;
    public final TextView tvValue7;
    public final TextView tvValue8;

    /**
     * The parameter order is fixed: the subclass passes slots 1 to 26 in exactly this sequence.
     * Inserting or reordering a parameter shifts every later view into the wrong field or makes
     * its cast fail.
     */
    protected FragmentHrvDetailsDayBinding(Object bindingComponent, View root, int localFieldCount, Button btnInfo, Button btnMeasure, TextView divider1, TextView divider2, TextView divider3, TextView divider4, com.dradanor.orunningplus.view.dateView.DateSelectView timeSelectView, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, TextView tvLink, TextView tvTitle, TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5, TextView tvValue6, TextView tvValue7, TextView tvValue8) {
        super(bindingComponent, root, localFieldCount);
        this.btnInfo = btnInfo;
        this.btnMeasure = btnMeasure;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.timeSelectView = timeSelectView;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLink = tvLink;
        this.tvTitle = tvTitle;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.tvValue7 = tvValue7;
        this.tvValue8 = tvValue8;
    }

    public static FragmentHrvDetailsDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hrv_details_day, root, attachToRoot);
    }

    public static FragmentHrvDetailsDayBinding bind(View view) {
        // The cast assumes the view was inflated from fragment_hrv_details_day.
        return (FragmentHrvDetailsDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hrv_details_day);
    }
}
