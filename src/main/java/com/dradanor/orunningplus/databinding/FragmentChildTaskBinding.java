/*
 * Typed binding for fragment_child_task that exposes four views found by id on the inflated root:
 * a DateSelectView, a RecyclerView and two TextViews. Static inflate and bind return the concrete
 * binding through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChildTaskBinding extends ViewDataBinding {
    public final DateSelectView dateSelect;
    public final RecyclerView rvTask;
    public final android.widget.TextView tvAddTask;
    public final android.widget.TextView tvRewards;

    /**
     * super runs first, and each lookup below then searches root's whole subtree; findViewById
     * returns null when no view has that id, so a layout without one of these ids leaves the
     * matching field null.
     */
    protected FragmentChildTaskBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.dateSelect = root.findViewById(R.id.date_select);
        this.rvTask = root.findViewById(R.id.rv_task);
        this.tvAddTask = root.findViewById(R.id.tv_add_task);
        this.tvRewards = root.findViewById(R.id.tv_rewards);
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    public static FragmentChildTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_child_task, root, attachToRoot);
    }

    /**
     * Binds an already inflated view with the default component and casts the result to this type.
     */
    public static FragmentChildTaskBinding bind(View view) {
        return (FragmentChildTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_child_task);
    }
}
