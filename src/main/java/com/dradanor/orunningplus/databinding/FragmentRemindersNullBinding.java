/*
 * Binding for the fragment_reminders_null layout, which exposes no views or variables and only
 * offers inflate and bind entry points through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentRemindersNullBinding extends ViewDataBinding {
    protected FragmentRemindersNullBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates fragment_reminders_null; the returned binding carries nothing beyond its root.
     */
    public static FragmentRemindersNullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reminders_null, root, attachToRoot);
    }

    /**
     * Binds an already inflated fragment_reminders_null view with the default component.
     */
    public static FragmentRemindersNullBinding bind(View view) {
        return (FragmentRemindersNullBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reminders_null);
    }
}
