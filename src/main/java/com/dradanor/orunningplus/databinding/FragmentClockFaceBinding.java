/*
 * Typed binding for fragment_clock_face that holds the screen's views as public final fields: a
 * dial container, a SmartRefreshLayout with its ClassicsHeader, a RecyclerView, title and status
 * TextViews, buttons and toolbar frames. The subclass passes most of them into the constructor,
 * while contentLayout alone is looked up by id on root. recyclerView and dialRecyclerView always
 * refer to the same list, so either name can be used. Static inflate and bind return the concrete
 * binding through DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClockFaceBinding extends ViewDataBinding {
    public final FrameLayout dialFragmentContainer;
    public final TextView addButton;
    public final ImageView backButton;
    public final RecyclerView dialRecyclerView;
    /** dialRecyclerView, under the name the dial list coroutines fill. */
    public final RecyclerView recyclerView;
    public final com.scwang.smart.refresh.header.ClassicsHeader refreshHeader;
    public final android.widget.FrameLayout contentLayout;
    public final SmartRefreshLayout refreshLayout;
    public final TextView statusBarView;
    public final TextView titleText;
    public final FrameLayout toolbarLayout;
    public final FrameLayout topLayout;

    /**
     * The subclass must pass the views in exactly this parameter order, because adjacent
     * parameters of the same type, such as the FrameLayouts or TextViews, would compile when
     * swapped. super runs before any field is assigned.
     */
    protected FragmentClockFaceBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout dialFragmentContainer, TextView addButton, ImageView backButton, RecyclerView dialRecyclerView, com.scwang.smart.refresh.header.ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, TextView statusBarView, TextView titleText, FrameLayout toolbarLayout, FrameLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.dialFragmentContainer = dialFragmentContainer;
        this.addButton = addButton;
        this.backButton = backButton;
        this.dialRecyclerView = dialRecyclerView;
        // Both fields now hold one RecyclerView instance, so an adapter or layout manager set
        // through either name applies to both.
        this.recyclerView = dialRecyclerView;
        this.refreshHeader = refreshHeader;
        // Unlike the other fields, this one is found by id after construction; if the inflated
        // layout has no content_layout view, it stays null.
        this.contentLayout = root.findViewById(com.dradanor.orunningplus.R.id.content_layout);
        this.refreshLayout = refreshLayout;
        this.statusBarView = statusBarView;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.topLayout = topLayout;
    }

    /**
     * With attachToRoot true the inflated view is attached to root; with false, root only supplies
     * layout parameters.
     */
    public static FragmentClockFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_clock_face, root, attachToRoot);
    }

    /**
     * Binds an already inflated view using the default component and casts the result to this
     * type.
     */
    public static FragmentClockFaceBinding bind(View view) {
        return (FragmentClockFaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clock_face);
    }
}
