/*
 * Exposes no view fields for the activity_alarm layout. It offers only a constructor for a
 * subclass and the static inflate and bind entry points, which obtain the concrete subclass
 * through DataBindingUtil and its default component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAlarmBinding extends ViewDataBinding {
    protected ActivityAlarmBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_alarm, root, attachToRoot);
    }

    public static ActivityAlarmBinding bind(View view) {
        return (ActivityAlarmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_alarm);
    }
}
