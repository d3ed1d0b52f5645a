/*
 * Base binding for the pop-display layout. It holds the toolbar include, three image and text
 * pairs (classic, concise, smart) and a FrameLayout found by the root_layout id. The generated
 * subclass passes all of them in, and the static inflate and bind helpers attach
 * R.layout.activity_pop_display through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPopDisplayBinding extends ViewDataBinding {
    /**
     * This is the included toolbar_common binding, not a view; its views sit behind its own
     * fields.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivClassic;
    public final ImageView ivConcise;
    public final ImageView ivSmart;
    /**
     * This FrameLayout is a view inside the tree found by id; the binding's root view is the
     * LinearLayout in slot 0.
     */
    public final FrameLayout rootLayout;
    public final TextView tvClassic;
    public final TextView tvConcise;
    public final TextView tvSmart;

    /**
     * Each argument is stored as given, in the order the subclass casts its bindings array.
     */
    protected ActivityPopDisplayBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, ImageView ivClassic, ImageView ivConcise, ImageView ivSmart, FrameLayout rootLayout, TextView tvClassic, TextView tvConcise, TextView tvSmart) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.ivClassic = ivClassic;
        this.ivConcise = ivConcise;
        this.ivSmart = ivSmart;
        this.rootLayout = rootLayout;
        this.tvClassic = tvClassic;
        this.tvConcise = tvConcise;
        this.tvSmart = tvSmart;
    }

    public static ActivityPopDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_pop_display, root, attachToRoot);
    }

    public static ActivityPopDisplayBinding bind(View view) {
        // Uses the default component; a view from any other layout makes the cast fail.
        return (ActivityPopDisplayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pop_display);
    }
}
