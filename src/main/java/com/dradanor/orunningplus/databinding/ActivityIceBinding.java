/*
 * Holds the views of the activity_ice screen: toolbar texts, a hint, an add button and a
 * RecyclerView list inside a root frame. The protected constructor stores the views a subclass
 * passes in by position. inflate and bind go through DataBindingUtil, which selects the subclass
 * tied to the layout.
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

public abstract class ActivityIceBinding extends ViewDataBinding {
    public final TextView addIceButton;
    public final TextView backButton;
    public final TextView iceHint;
    public final RecyclerView iceList;
    public final FrameLayout rootLayout;
    public final TextView toolbarAction;
    public final TextView toolbarBar;
    public final TextView toolbarTitle;

    /**
     * Six of the eight view parameters are TextView, so swapping two of them compiles but silently
     * assigns the wrong view.
     */
    protected ActivityIceBinding(Object bindingComponent, View root, int localFieldCount, TextView addIceButton, TextView backButton, TextView iceHint, RecyclerView iceList, FrameLayout rootLayout, TextView toolbarAction, TextView toolbarBar, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.addIceButton = addIceButton;
        this.backButton = backButton;
        this.iceHint = iceHint;
        this.iceList = iceList;
        this.rootLayout = rootLayout;
        this.toolbarAction = toolbarAction;
        this.toolbarBar = toolbarBar;
        this.toolbarTitle = toolbarTitle;
    }

    public static ActivityIceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil selects the generated subclass for activity_ice.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ice, root, attachToRoot);
    }

    public static ActivityIceBinding bind(View view) {
        // Binds a view that is already inflated, using the default component.
        return (ActivityIceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ice);
    }
}
