/*
 * Typed view holder for the activity_ai_analytics_health_indicators layout: a date area, a list
 * and a nested toolbar binding. Each is set once by the protected constructor from views a
 * subclass has already located in the tree. The static inflate and bind methods resolve the
 * concrete subclass through DataBindingUtil and its default component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityAiAnalyticsHealthIndicatorsBinding extends ViewDataBinding {
    public final FrameLayout dateLayout;
    public final TextView dateText;
    public final ToolbarCommonBinding includeToolbar;
    public final RecyclerView recyclerView;

    /**
     * Argument order matters: the Impl passes slots 1, 2, 3 and 4 in exactly this field order.
     */
    protected ActivityAiAnalyticsHealthIndicatorsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout dateLayout, TextView dateText, ToolbarCommonBinding includeToolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
    }

    public static ActivityAiAnalyticsHealthIndicatorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ai_analytics_health_indicators, root, attachToRoot);
    }

    public static ActivityAiAnalyticsHealthIndicatorsBinding bind(View view) {
        return (ActivityAiAnalyticsHealthIndicatorsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ai_analytics_health_indicators);
    }
}
