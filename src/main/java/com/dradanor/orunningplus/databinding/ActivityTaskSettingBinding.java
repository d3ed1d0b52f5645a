/*
 * Typed holder for the task-setting layout. Only startTimeText comes from the mapped slot array;
 * the other five views are found by id on the root in the constructor. inflate builds the tree
 * from the layout id, and bind wraps an existing root view, both through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityTaskSettingBinding extends ViewDataBinding {
    /**
     * Set from the constructor argument; the subclass fills it from mapped slot 1.
     */
    public final android.widget.TextView startTimeText;
    public final android.widget.EditText etTaskName;
    public final android.widget.EditText etTaskCoin;
    public final android.widget.CheckBox cbTaskAlarm;
    public final android.widget.LinearLayout llTaskWeek;
    public final android.widget.TextView tvSave;

    /**
     * Only startTimeText is passed in; the remaining fields are looked up below.
     */
    protected ActivityTaskSettingBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView startTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.startTimeText = startTimeText;
        // These lookups search root's subtree during construction; findViewById returns null for
        // any id not present, and the field then stays null.
        this.etTaskName = root.findViewById(R.id.et_task_name);
        this.etTaskCoin = root.findViewById(R.id.et_task_coin);
        this.cbTaskAlarm = root.findViewById(R.id.cb_task_alarm);
        this.llTaskWeek = root.findViewById(R.id.ll_task_week);
        this.tvSave = root.findViewById(R.id.tv_save);
    }

    /**
     * root may be null when attachToRoot is false; it then only gives layout parameters.
     */
    public static ActivityTaskSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_task_setting, root, attachToRoot);
    }

    public static ActivityTaskSettingBinding bind(View view) {
        return (ActivityTaskSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task_setting);
    }
}
