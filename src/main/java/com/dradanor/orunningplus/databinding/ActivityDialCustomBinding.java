/*
 * Abstract binding for the activity_dial_custom layout. Three entry text views, the nested toolbar
 * binding, a root frame and the dial list come in as constructor arguments. Eight ThemeTextView
 * titles and descriptions are found by id under root. Every field is final and set once, and
 * inflate and bind resolve the concrete binding through DataBindingUtil with this layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityDialCustomBinding extends ViewDataBinding {
    public final TextView aiDialEntry;
    public final TextView customDialEntry;
    public final TextView dialRequestEntry;
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout rootLayout;
    public final RecyclerView rvDial;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvCustomTitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvCustomDesc;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvRequestTitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvRequestDesc;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvAiTitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvAiDesc;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMyDialTitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMyDialDesc;

    /**
     * Fields follow two patterns: the six parameters are assigned as given, while the eight
     * ThemeTextView fields are looked up here. A new view field must follow one pattern or the
     * other.
     */
    protected ActivityDialCustomBinding(Object bindingComponent, View root, int localFieldCount, TextView aiDialEntry, TextView customDialEntry, TextView dialRequestEntry, ToolbarCommonBinding includeToolbar, FrameLayout rootLayout, RecyclerView rvDial) {
        super(bindingComponent, root, localFieldCount);
        // Each cast throws ClassCastException if the view with that id is not a ThemeTextView. An
        // absent id yields null, which casts without error.
        this.tvMyDialDesc = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_my_dial_desc);
        this.tvMyDialTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_my_dial_title);
        this.tvAiDesc = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_ai_desc);
        this.tvAiTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_ai_title);
        this.tvRequestDesc = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_request_desc);
        this.tvRequestTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_request_title);
        this.tvCustomDesc = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_custom_desc);
        this.tvCustomTitle = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv_custom_title);
        // These six fields take the caller's arguments unchanged, in parameter order.
        this.aiDialEntry = aiDialEntry;
        this.customDialEntry = customDialEntry;
        this.dialRequestEntry = dialRequestEntry;
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
        this.rvDial = rvDial;
    }

    public static ActivityDialCustomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_dial_custom, root, attachToRoot);
    }

    public static ActivityDialCustomBinding bind(View view) {
        return (ActivityDialCustomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dial_custom);
    }
}
