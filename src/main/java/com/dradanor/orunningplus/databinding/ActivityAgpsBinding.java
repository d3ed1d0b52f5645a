/*
 * Declares the typed view holder for the activity_agps layout. Each public final field refers to
 * one view, or to a nested binding for the toolbar, and is set once through the protected
 * constructor by a concrete subclass that has already located the views. The static inflate and
 * bind entry points both go through DataBindingUtil with the default component, so the object
 * returned is whichever subclass the library maps to this layout.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.ArrowDownloadButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityAgpsBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final ArrowDownloadButton progressButton;
    public final FrameLayout rootLayout;
    public final TextView tvAgpsDesc;
    public final TextView tvAgpsTitle;
    public final ThemeTextView tvLastTime;
    public final TextView tvLastTimeLabel;
    public final TextView tvState;
    public final TextView tvStateLabel;

    /**
     * The subclass passes in views it has already looked up from the tree. localFieldCount is the
     * number of observable fields the binding tracks; the Impl passes 0.
     */
    protected ActivityAgpsBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, ArrowDownloadButton progressButton, FrameLayout rootLayout, TextView tvAgpsDesc, TextView tvAgpsTitle, ThemeTextView tvLastTime, TextView tvLastTimeLabel, TextView tvState, TextView tvStateLabel) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.progressButton = progressButton;
        this.rootLayout = rootLayout;
        this.tvAgpsDesc = tvAgpsDesc;
        this.tvAgpsTitle = tvAgpsTitle;
        this.tvLastTime = tvLastTime;
        this.tvLastTimeLabel = tvLastTimeLabel;
        this.tvState = tvState;
        this.tvStateLabel = tvStateLabel;
    }

    /**
     * With attachToRoot false, the parent is used only to supply layout parameters to the inflated
     * root.
     */
    public static ActivityAgpsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_agps, root, attachToRoot);
    }

    public static ActivityAgpsBinding bind(View view) {
        return (ActivityAgpsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_agps);
    }
}
