/*
 * Typed handle for the activity_reminder_set_new layout, holding its toolbar include, its recycler
 * view and its background view. Callers get an instance in one of two ways: by inflating the
 * layout through DataBindingUtil, or by binding a view already inflated from it. The Impl subclass
 * does the concrete work.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityReminderSetNewBinding extends ViewDataBinding {
    /**
     * Nested binding for the included toolbar layout; the parent binding runs its pending bindings
     * and passes on its lifecycle owner.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final RecyclerView recyclerView;
    public final View viewBackground;

    protected ActivityReminderSetNewBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, RecyclerView recyclerView, View viewBackground) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
        this.viewBackground = viewBackground;
    }

    public static ActivityReminderSetNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reminder_set_new, root, attachToRoot);
    }

    public static ActivityReminderSetNewBinding bind(View view) {
        return (ActivityReminderSetNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reminder_set_new);
    }
}
