/*
 * Exposes the views of the fragment_body_composition_deatail_week layout as final public fields: a
 * line chart, three TextViews including nextWeek and previousWeek, a ThemeTextView unit label and
 * a DateSelectView picker. The subclass sets the fields once through the protected constructor.
 * Callers get an instance from inflate, which builds the view tree, or from bind, which wraps an
 * existing root.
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
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentBodyCompositionDeatailWeekBinding extends ViewDataBinding {
    public final LineChart lcBodyCompositionWeek;
    public final TextView nextWeek;
    public final TextView previousWeek;
    public final ThemeTextView tvUnit;
    public final TextView weekHeader;
    public final DateSelectView weekPicker;

    /**
     * Arguments arrive in the same order as the fields are declared, and localFieldCount is
     * forwarded to the base class unchanged.
     */
    protected FragmentBodyCompositionDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount, LineChart lcBodyCompositionWeek, TextView nextWeek, TextView previousWeek, ThemeTextView tvUnit, TextView weekHeader, DateSelectView weekPicker) {
        super(bindingComponent, root, localFieldCount);
        this.lcBodyCompositionWeek = lcBodyCompositionWeek;
        this.nextWeek = nextWeek;
        this.previousWeek = previousWeek;
        this.tvUnit = tvUnit;
        this.weekHeader = weekHeader;
        this.weekPicker = weekPicker;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the new view tree is
     * not added to it.
     */
    public static FragmentBodyCompositionDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_body_composition_deatail_week, root, attachToRoot);
    }

    public static FragmentBodyCompositionDeatailWeekBinding bind(View view) {
        return (FragmentBodyCompositionDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_body_composition_deatail_week);
    }
}
