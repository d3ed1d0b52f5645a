/*
 * Abstract binding for the activity_unit_set layout. It exposes the included toolbar binding and
 * the layout's TextViews and RelativeLayouts, all passed in by the subclass. The constructor only
 * stores the references, and inflate and bind go through DataBindingUtil with the
 * activity_unit_set layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityUnitSetBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final TextView backgroundView;
    public final TextView celsiusCheck;
    public final TextView fahrenheitCheck;
    public final TextView imperialCheck;
    public final TextView metricCheck;
    public final RelativeLayout rlC;
    public final RelativeLayout rlF;
    public final RelativeLayout rlImperial;
    public final RelativeLayout rlMetric;
    public final TextView selectImperial;
    public final TextView selectImperial1;
    public final TextView selectMetric;
    public final TextView selectMetric1;
    public final TextView tvImperial;
    public final TextView tvImperial1;
    public final TextView tvMetric;
    public final TextView tvMetric1;
    public final TextView tvTemp;
    public final ThemeTextView tvUnit;
    public final TextView view1;
    public final TextView view2;

    /**
     * The parameter order differs from the field order: rlMetric comes last, after view2. Swapping
     * it with a TextView argument would not compile, but swapping it with rlC, rlF or rlImperial
     * would compile and silently assign the wrong rows.
     */
    protected ActivityUnitSetBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, TextView backgroundView, TextView celsiusCheck, TextView fahrenheitCheck, TextView imperialCheck, TextView metricCheck, RelativeLayout rlC, RelativeLayout rlF, RelativeLayout rlImperial, TextView selectImperial, TextView selectImperial1, TextView selectMetric, TextView selectMetric1, TextView tvImperial, TextView tvImperial1, TextView tvMetric, TextView tvMetric1, TextView tvTemp, ThemeTextView tvUnit, TextView view1, TextView view2, RelativeLayout rlMetric) {
        super(bindingComponent, root, localFieldCount);
        // includeToolbar is the contained binding to which the subclass forwards invalidation,
        // pending checks, rebinds and the lifecycle owner.
        this.includeToolbar = includeToolbar;
        this.backgroundView = backgroundView;
        this.celsiusCheck = celsiusCheck;
        this.fahrenheitCheck = fahrenheitCheck;
        this.imperialCheck = imperialCheck;
        this.metricCheck = metricCheck;
        this.rlC = rlC;
        this.rlF = rlF;
        this.rlImperial = rlImperial;
        this.rlMetric = rlMetric;
        this.selectImperial = selectImperial;
        this.selectImperial1 = selectImperial1;
        this.selectMetric = selectMetric;
        this.selectMetric1 = selectMetric1;
        this.tvImperial = tvImperial;
        this.tvImperial1 = tvImperial1;
        this.tvMetric = tvMetric;
        this.tvMetric1 = tvMetric1;
        this.tvTemp = tvTemp;
        this.tvUnit = tvUnit;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated view to root, and false only
     * uses root for layout parameters.
     */
    public static ActivityUnitSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_unit_set, root, attachToRoot);
    }

    public static ActivityUnitSetBinding bind(View view) {
        return (ActivityUnitSetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_unit_set);
    }
}
