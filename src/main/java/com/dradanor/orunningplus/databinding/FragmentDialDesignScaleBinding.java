/*
 * Holds the dial-design scale screen's three included-layout bindings, three FrameLayouts and five
 * RecyclerViews, all set once through the protected constructor. inflate and bind reach the
 * concrete binding through DataBindingUtil with the fragment_dial_design_scale layout id, and bind
 * uses the default component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class FragmentDialDesignScaleBinding extends ViewDataBinding {
    public final LayoutIncTitleBarBinding incTitleBar;
    public final LayoutTitleBarBinding titleBar;
    public final ToolbarCommonBinding toolbar;
    public final FrameLayout layoutBg;
    public final FrameLayout layoutRoot;
    public final FrameLayout rootLayout;
    public final RecyclerView rvColor;
    public final RecyclerView rvDialColor;
    public final RecyclerView rvDialNumber;
    public final RecyclerView rvPointer;
    public final RecyclerView rvScale;

    /**
     * Takes eleven arguments after the field count, including three FrameLayouts in a row and five
     * RecyclerViews in a row. Callers must keep this order, because swapping same-typed arguments
     * would still compile.
     */
    protected FragmentDialDesignScaleBinding(Object bindingComponent, View root, int localFieldCount, LayoutIncTitleBarBinding incTitleBar, LayoutTitleBarBinding titleBar, ToolbarCommonBinding toolbar, FrameLayout layoutBg, FrameLayout layoutRoot, FrameLayout rootLayout, RecyclerView rvColor, RecyclerView rvDialColor, RecyclerView rvDialNumber, RecyclerView rvPointer, RecyclerView rvScale) {
        super(bindingComponent, root, localFieldCount);
        this.incTitleBar = incTitleBar;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.layoutBg = layoutBg;
        this.layoutRoot = layoutRoot;
        this.rootLayout = rootLayout;
        this.rvColor = rvColor;
        this.rvDialColor = rvDialColor;
        this.rvDialNumber = rvDialNumber;
        this.rvPointer = rvPointer;
        this.rvScale = rvScale;
    }

    public static FragmentDialDesignScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root. The binding for the new tree
        // is returned either way.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dial_design_scale, root, attachToRoot);
    }

    public static FragmentDialDesignScaleBinding bind(View view) {
        // The cast expects the layout id to resolve to this binding type.
        return (FragmentDialDesignScaleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dial_design_scale);
    }
}
