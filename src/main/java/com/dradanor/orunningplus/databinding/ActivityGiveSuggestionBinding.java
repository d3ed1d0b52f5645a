/*
 * Holds typed references to the views of the activity_give_suggestion layout (a toolbar include, a
 * submit button, a divider, a FrameLayout and two text views) and offers two ways to get one:
 * inflate a fresh view tree, or wrap a view that is already inflated. A subclass passes every view
 * to the protected constructor, which only stores them; both factory methods go through
 * DataBindingUtil with the same layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityGiveSuggestionBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final Button btnSubmit;
    public final View divider;
    public final FrameLayout rootLayout;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    protected ActivityGiveSuggestionBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, Button btnSubmit, View divider, FrameLayout rootLayout, TextView tvSubtitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.btnSubmit = btnSubmit;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller must add
     * the returned root itself.
     */
    public static ActivityGiveSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_give_suggestion, root, attachToRoot);
    }

    /**
     * The cast is needed because the inherited bind returns the base ViewDataBinding type.
     */
    public static ActivityGiveSuggestionBinding bind(View view) {
        return (ActivityGiveSuggestionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_give_suggestion);
    }
}
