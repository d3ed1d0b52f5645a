/*
 * Gives the connect screen typed access to the views of the activity_connect layout. The
 * constructor looks up each view by id in the root it is given. The static inflate and bind
 * methods go through DataBindingUtil with that layout id, so the binder decides which concrete
 * binding class is created. The included toolbar reuses a binding already attached to its view
 * when there is one, and is bound fresh otherwise, so both paths end with a ToolbarCommonBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityConnectBinding extends ViewDataBinding {
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final com.scwang.smart.refresh.header.ClassicsHeader refreshHeader;
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivLogo;
    public final ImageView ivSearch;
    public final ImageView ivSearchRotate;
    public final LinearLayout llScan;
    public final LinearLayout llSearch;
    public final RecyclerView rvDevices;
    public final TextView tvConnectHint;
    public final TextView tvSearchHint;
    public final TextView tvTips;

    protected ActivityConnectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById returns null when the tree under root has no view with this id, so any of
        // these fields can be null if the layout lacks the id.
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.refreshHeader = root.findViewById(R.id.refresh_header);
        // The mapper has bound the included toolbar already (sIncludes); it is reused.
        View toolbar = root.findViewById(R.id.include_toolbar);
        // getBinding returns the binding attached to the toolbar view, or null if none is
        // attached; ToolbarCommonBinding.bind is called only in the null case.
        ToolbarCommonBinding bound = DataBindingUtil.getBinding(toolbar);
        this.includeToolbar = bound != null ? bound : ToolbarCommonBinding.bind(toolbar);
        this.ivLogo = root.findViewById(R.id.iv_logo);
        this.ivSearch = root.findViewById(R.id.iv_search);
        this.ivSearchRotate = root.findViewById(R.id.iv_search_rotate);
        this.llScan = root.findViewById(R.id.ll_scan);
        this.llSearch = root.findViewById(R.id.ll_search);
        this.rvDevices = root.findViewById(R.id.rv_devices);
        this.tvConnectHint = root.findViewById(R.id.tv_connect_hint);
        this.tvSearchHint = root.findViewById(R.id.tv_search_hint);
        this.tvTips = root.findViewById(R.id.tv_tips);
    }

    /**
     * DataBindingUtil.inflate returns the binding registered for R.layout.activity_connect; the
     * assignment relies on that binding being this type.
     */
    public static ActivityConnectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_connect, root, attachToRoot);
    }

    /**
     * The layout id tells the binder which binding class to build for view; the component is
     * whatever DataBindingUtil last stored as default, or null if none was set.
     */
    public static ActivityConnectBinding bind(View view) {
        return (ActivityConnectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_connect);
    }
}
