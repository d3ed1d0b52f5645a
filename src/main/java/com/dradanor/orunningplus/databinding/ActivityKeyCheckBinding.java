/*
 * Holds the views of the activity_key_check layout: three text views, a root FrameLayout and the
 * nested binding of an included toolbar. inflate creates the tree through DataBindingUtil, and
 * bind wraps an existing one. Both use the activity_key_check id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityKeyCheckBinding extends ViewDataBinding {
    public final TextView checkButton;
    public final TextView clearButton;
    /**
     * This is a child ViewDataBinding for the included toolbar, not a View, so its own views are
     * reached through it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final TextView keyText;
    public final FrameLayout rootLayout;

    /**
     * checkButton, clearButton and keyText are all TextView, so a subclass that passes them in the
     * wrong order still compiles but swaps the fields.
     */
    protected ActivityKeyCheckBinding(Object bindingComponent, View root, int localFieldCount, TextView checkButton, TextView clearButton, ToolbarCommonBinding includeToolbar, TextView keyText, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.checkButton = checkButton;
        this.clearButton = clearButton;
        this.includeToolbar = includeToolbar;
        this.keyText = keyText;
        this.rootLayout = rootLayout;
    }

    public static ActivityKeyCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_key_check, root, attachToRoot);
    }

    public static ActivityKeyCheckBinding bind(View view) {
        // The cast succeeds only when the binding made for this view is a subclass of this type.
        return (ActivityKeyCheckBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_key_check);
    }
}
