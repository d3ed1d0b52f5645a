/*
 * Resolves the views of the activity_blood_oxygen layout itself. The constructor wraps the
 * included toolbar in its own binding, finds the date selector, the bar chart and the min and max
 * text views by id, and treats the root as a LinearLayout. inflate and bind get the concrete
 * binding through DataBindingUtil for that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

public abstract class ActivityBloodOxygenBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final DateSelectView dateSwitchView;
    public final BarChart barChart;
    public final LinearLayout rootLayout;
    public final ThemeTextView tvMaxLabel;
    public final ThemeTextView tvMaxTitle;
    public final ThemeTextView tvMaxValue;
    public final ThemeTextView tvMinLabel;
    public final ThemeTextView tvMinTitle;
    public final ThemeTextView tvMinValue;

    protected ActivityBloodOxygenBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // include_toolbar is looked up on the root and handed to ToolbarCommonBinding.bind, which
        // gives a separate binding object for the included layout.
        this.includeToolbar = ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar));
        this.dateSwitchView = root.findViewById(R.id.date_switch_view);
        this.barChart = root.findViewById(R.id.bar_chart);
        // The root itself is cast, so construction throws ClassCastException when the layout's
        // root is not a LinearLayout.
        this.rootLayout = (LinearLayout) root;
        this.tvMaxLabel = root.findViewById(R.id.tv_max_label);
        this.tvMaxTitle = root.findViewById(R.id.tv_max_title);
        this.tvMaxValue = root.findViewById(R.id.tv_max_value);
        this.tvMinLabel = root.findViewById(R.id.tv_min_label);
        this.tvMinTitle = root.findViewById(R.id.tv_min_title);
        this.tvMinValue = root.findViewById(R.id.tv_min_value);
    }

    public static ActivityBloodOxygenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_blood_oxygen, root, attachToRoot);
    }

    /**
     * The cast relies on view coming from activity_blood_oxygen.
     */
    public static ActivityBloodOxygenBinding bind(View view) {
        return (ActivityBloodOxygenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_blood_oxygen);
    }
}
