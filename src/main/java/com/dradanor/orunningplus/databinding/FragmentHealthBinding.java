/*
 * Typed binding for the fragment_health layout. It holds an included toolbar binding, two buttons,
 * a HealthDateView, three frame layouts, a refresh layout and a recycler view. Each field is final
 * and set once from a constructor argument, which the concrete subclass extracts from its mapped
 * slot array. inflate creates the hierarchy with its binding, while bind wraps a view already
 * inflated from fragment_health.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHealthBinding extends ViewDataBinding {
    /**
     * This is a binding for the included toolbar_common layout rather than a plain view, so the
     * toolbar's own views are reached through it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final Button btnPrimary;
    public final Button btnSecondary;
    public final com.dradanor.orunningplus.view.dateView.HealthDateView dateView;
    public final FrameLayout layoutContent;
    public final FrameLayout layoutEmpty;
    public final FrameLayout layoutRoot;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvEcg;

    /**
     * The argument order must match the order in which the subclass casts its slots 1 through 9.
     * Swapping two parameters would put a view in the wrong field or make a cast fail.
     */
    protected FragmentHealthBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, Button btnPrimary, Button btnSecondary, com.dradanor.orunningplus.view.dateView.HealthDateView dateView, FrameLayout layoutContent, FrameLayout layoutEmpty, FrameLayout layoutRoot, SmartRefreshLayout refreshLayout, RecyclerView rvEcg) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.dateView = dateView;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.layoutRoot = layoutRoot;
        this.refreshLayout = refreshLayout;
        this.rvEcg = rvEcg;
    }

    public static FragmentHealthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_health, root, attachToRoot);
    }

    public static FragmentHealthBinding bind(View view) {
        return (FragmentHealthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_health);
    }
}
