/*
 * Typed view holder for the activity_app_report_problem layout. It keeps a background container,
 * the report list, a tip text and a nested toolbar binding, all set once from views a subclass has
 * already located. The static inflate and bind methods obtain that subclass through
 * DataBindingUtil with the default component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityAppReportProblemBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout llBackground;
    public final RecyclerView rvReportProblem;
    public final TextView tvReportTip;

    /**
     * The Impl supplies slots 1 to 4 in this parameter order. Swapping two arguments of the same
     * type would bind the wrong views without any error.
     */
    protected ActivityAppReportProblemBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, LinearLayout llBackground, RecyclerView rvReportProblem, TextView tvReportTip) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.llBackground = llBackground;
        this.rvReportProblem = rvReportProblem;
        this.tvReportTip = tvReportTip;
    }

    public static ActivityAppReportProblemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_app_report_problem, root, attachToRoot);
    }

    public static ActivityAppReportProblemBinding bind(View view) {
        return (ActivityAppReportProblemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_app_report_problem);
    }
}
