/*
 * Abstract binding for the activity_diagnostics_setting layout. It holds the nested toolbar
 * binding, a main frame and a RecyclerView for the content list, all fixed at construction.
 * inflate and bind go through DataBindingUtil with that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityDiagnosticsSettingBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout mainLayout;
    public final RecyclerView rvContent;

    /**
     * Each field is assigned as given, with no null check, so a null argument stays null.
     */
    protected ActivityDiagnosticsSettingBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, FrameLayout mainLayout, RecyclerView rvContent) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.mainLayout = mainLayout;
        this.rvContent = rvContent;
    }

    public static ActivityDiagnosticsSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_diagnostics_setting, root, attachToRoot);
    }

    public static ActivityDiagnosticsSettingBinding bind(View view) {
        // The cast holds only for a view inflated from activity_diagnostics_setting.
        return (ActivityDiagnosticsSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_diagnostics_setting);
    }
}
