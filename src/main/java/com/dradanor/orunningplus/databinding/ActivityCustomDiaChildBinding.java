/*
 * Binding base for the activity_custom_dia_child layout. It holds the toolbar binding, two pick
 * text views, a background frame, a progress bar and the dial-scale RecyclerView, all taken from
 * constructor arguments. The RecyclerView is exposed under two names, rvDialScale and
 * scaleRecyclerView. inflate and bind go through DataBindingUtil with that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityCustomDiaChildBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final TextView albumPick;
    public final FrameLayout layoutBg;
    public final TextView localPick;
    public final ProgressBar progressBar;
    public final RecyclerView rvDialScale;
    /** The scale grid (rvDialScale), under the name the scale pick uses. */
    public final RecyclerView scaleRecyclerView;

    /**
     * Nothing is looked up here; every field holds exactly the argument the subclass passes.
     */
    protected ActivityCustomDiaChildBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, TextView albumPick, FrameLayout layoutBg, TextView localPick, ProgressBar progressBar, RecyclerView rvDialScale) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.albumPick = albumPick;
        this.layoutBg = layoutBg;
        this.localPick = localPick;
        this.progressBar = progressBar;
        this.rvDialScale = rvDialScale;
        // Both fields are final and take the same argument, so they always refer to one
        // RecyclerView.
        this.scaleRecyclerView = rvDialScale;
    }

    public static ActivityCustomDiaChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding registered for this layout id, expected to be this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_custom_dia_child, root, attachToRoot);
    }

    public static ActivityCustomDiaChildBinding bind(View view) {
        // Uses DataBindingUtil's default component, null unless one was set.
        return (ActivityCustomDiaChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_custom_dia_child);
    }
}
