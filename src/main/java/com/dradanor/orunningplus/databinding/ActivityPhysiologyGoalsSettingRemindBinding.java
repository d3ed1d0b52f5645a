/*
 * Abstract holder for the activity_physiology_goals_setting_remind layout. It looks up tvRemindDay
 * by id and wraps the include_toolbar view with ToolbarCommonBinding.bind, and inflate and bind
 * reach the concrete binding through DataBindingUtil with that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPhysiologyGoalsSettingRemindBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final android.widget.TextView tvRemindDay;
    protected ActivityPhysiologyGoalsSettingRemindBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The toolbar binding is made directly from the found view rather than through an include
        // table, so the subclass has no slot for it and does not forward rebinds to it.
        this.includeToolbar = ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar));
        this.tvRemindDay = root.findViewById(R.id.tv_remind_day);
    }

    public static ActivityPhysiologyGoalsSettingRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_physiology_goals_setting_remind, root, attachToRoot);
    }

    public static ActivityPhysiologyGoalsSettingRemindBinding bind(View view) {
        return (ActivityPhysiologyGoalsSettingRemindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_physiology_goals_setting_remind);
    }
}
