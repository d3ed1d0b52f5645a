/*
 * Abstract holder for the activity_physiology_goals_setting_pregnancy layout. It finds its three
 * text views by id on the root and wraps the include_toolbar view with ToolbarCommonBinding.bind,
 * instead of receiving views from a mapped array. inflate and bind resolve the concrete binding
 * through DataBindingUtil with that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPhysiologyGoalsSettingPregnancyBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final android.widget.TextView tvDueDate;
    public final android.widget.TextView tvPregnancyInfo;
    public final android.widget.TextView tvRemindDay;
    protected ActivityPhysiologyGoalsSettingPregnancyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The toolbar binding is created here from the found view, so no subclass slot or include
        // table is involved, and the subclass never forwards invalidation to it.
        this.includeToolbar = ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar));
        this.tvDueDate = root.findViewById(R.id.tv_due_date);
        this.tvPregnancyInfo = root.findViewById(R.id.tv_pregnancy_info);
        this.tvRemindDay = root.findViewById(R.id.tv_remind_day);
    }

    public static ActivityPhysiologyGoalsSettingPregnancyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_physiology_goals_setting_pregnancy, root, attachToRoot);
    }

    public static ActivityPhysiologyGoalsSettingPregnancyBinding bind(View view) {
        return (ActivityPhysiologyGoalsSettingPregnancyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_physiology_goals_setting_pregnancy);
    }
}
