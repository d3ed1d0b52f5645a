/*
 * Typed holder for the task-name edit layout. It exposes four views as fields a to d, typed
 * ImageView, TextView, RecyclerView and LinearLayout, all set once by a subclass constructor.
 * inflate builds the tree from the layout id, and bind wraps an existing root view; both go
 * through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityTaskNameEditBinding extends ViewDataBinding {
    public final ImageView a;
    public final TextView b;
    public final RecyclerView c;
    public final LinearLayout d;

    /**
     * Takes the four views in the order a, b, c, d and stores them unchanged; localFieldCount goes
     * to the base class.
     */
    protected ActivityTaskNameEditBinding(Object bindingComponent, View root, int localFieldCount, ImageView a, TextView b, RecyclerView c, LinearLayout d) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and may be null.
     */
    public static ActivityTaskNameEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_task_name_edit, root, attachToRoot);
    }

    public static ActivityTaskNameEditBinding bind(View view) {
        return (ActivityTaskNameEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task_name_edit);
    }
}
