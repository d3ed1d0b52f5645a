/*
 * Abstract data-binding base for the item_sleep_presleep_state layout with no views or variables
 * of its own; its two static factories hand inflation and binding to DataBindingUtil, which picks
 * the binding class registered for that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ItemSleepPresleepStateBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields to track, passed to ViewDataBinding
     * unchanged.
     */
    protected ItemSleepPresleepStateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemSleepPresleepStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sleep_presleep_state, root, attachToRoot);
    }

    public static ItemSleepPresleepStateBinding bind(View view) {
        return (ItemSleepPresleepStateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sleep_presleep_state);
    }
}
