/*
 * Abstract binding for the add-clock screen that holds the back image, the confirm text and the
 * list of clocks, all supplied by the subclass. It also provides inflate and bind factories for
 * activity_world_clock_add.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityWorldClockAddBinding extends ViewDataBinding {
    /** Back: returns without adding. */
    public final ImageView ivBack;
    /** Confirm: stores the chosen clock. */
    public final TextView tvConfirm;
    /** The offered clocks. */
    public final RecyclerView rvWorldClockAdd;

    /**
     * Stores the three views exactly as passed; none is looked up here.
     */
    protected ActivityWorldClockAddBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, TextView tvConfirm, RecyclerView rvWorldClockAdd) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvConfirm = tvConfirm;
        this.rvWorldClockAdd = rvWorldClockAdd;
    }

    public static ActivityWorldClockAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_world_clock_add, root, attachToRoot);
    }

    /**
     * Binds an existing view with DataBindingUtil's default component and casts the result to this
     * type.
     */
    public static ActivityWorldClockAddBinding bind(View view) {
        return (ActivityWorldClockAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_world_clock_add);
    }
}
