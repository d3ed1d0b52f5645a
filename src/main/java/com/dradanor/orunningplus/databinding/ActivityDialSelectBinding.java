/*
 * Typed entry point for the activity_dial_select layout. It holds final references to the included
 * toolbar binding, the named views and two more views looked up by id. A subclass constructor
 * passes the mapped views in, while classicsHeader and rvDialSelect are found with findViewById on
 * the root during construction, so they come from the inflated tree and not from the constructor's
 * arguments.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDialSelectBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final View bgView;
    public final ConstraintLayout clRoot;
    public final sq.ShrunkClassicsHeader refreshHeader;
    public final sq.ShrunkRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView topView;
    public final TextView tvTitle;
    public final com.scwang.smart.refresh.header.ClassicsHeader classicsHeader;
    /** The watch's dial slots (DialSelectActivity's list). */
    public final androidx.recyclerview.widget.RecyclerView rvDialSelect;

    protected ActivityDialSelectBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, View bgView, ConstraintLayout clRoot, sq.ShrunkClassicsHeader refreshHeader, sq.ShrunkRefreshLayout refreshLayout, TextView titleText, TextView topView, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        // findViewById returns null when no view with that id lies under root, so classicsHeader
        // and rvDialSelect may be null. The other fields hold whatever the subclass passed.
        this.classicsHeader = (com.scwang.smart.refresh.header.ClassicsHeader) root.findViewById(com.dradanor.orunningplus.R.id.classics_header);
        this.rvDialSelect = (androidx.recyclerview.widget.RecyclerView) root.findViewById(com.dradanor.orunningplus.R.id.rv_dial_select);
        this.includeToolbar = includeToolbar;
        this.bgView = bgView;
        this.clRoot = clRoot;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.topView = topView;
        this.tvTitle = tvTitle;
    }

    public static ActivityDialSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_dial_select, root, attachToRoot);
    }

    /**
     * The cast relies on DataBindingUtil returning the subclass registered for this layout id.
     */
    public static ActivityDialSelectBinding bind(View view) {
        return (ActivityDialSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dial_select);
    }
}
