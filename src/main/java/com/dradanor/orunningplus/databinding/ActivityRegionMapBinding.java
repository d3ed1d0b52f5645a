/*
 * Gives typed access to the views of the activity_region_map layout. These are a nested toolbar
 * binding, map selection and sync status images, two region lists and a tab strip, together with
 * the containers that hold them. The subclass supplies every field through the protected
 * constructor. inflate and bind reach that subclass through DataBindingUtil by layout id. The
 * toolbar's own views are reached through its binding, not directly.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityRegionMapBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout; the subclass forwards invalidation, lifecycle and
     * rebinding to it.
     */
    public final ToolbarTextviewBinding includeToolbar;
    public final ImageView ivSelectMap;
    public final ImageView ivSelectMap1;
    public final ImageView ivSelectMap2;
    public final ConstraintLayout clRegionMap;
    public final ImageView ivSyncCancel;
    public final ImageView ivSyncFail;
    public final ImageView ivSyncFailCancel;
    public final ImageView ivSyncFailRetry;
    public final RelativeLayout rlDialogLayout;
    public final RelativeLayout rlRegionMap;
    public final RecyclerView rvDeviceRegion;
    public final RecyclerView rvLocalRegion;
    public final NavigationTabStrip tabLayout;

    /**
     * Argument order must match the subclass's slot casts. Several neighbouring arguments share
     * the ImageView or RecyclerView type, so a swap would still compile.
     */
    protected ActivityRegionMapBinding(Object bindingComponent, View root, int localFieldCount, ToolbarTextviewBinding includeToolbar, ImageView ivSelectMap, ImageView ivSelectMap1, ImageView ivSelectMap2, ConstraintLayout clRegionMap, ImageView ivSyncCancel, ImageView ivSyncFail, ImageView ivSyncFailCancel, ImageView ivSyncFailRetry, RelativeLayout rlDialogLayout, RelativeLayout rlRegionMap, RecyclerView rvDeviceRegion, RecyclerView rvLocalRegion, NavigationTabStrip tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.ivSelectMap = ivSelectMap;
        this.ivSelectMap1 = ivSelectMap1;
        this.ivSelectMap2 = ivSelectMap2;
        this.clRegionMap = clRegionMap;
        this.ivSyncCancel = ivSyncCancel;
        this.ivSyncFail = ivSyncFail;
        this.ivSyncFailCancel = ivSyncFailCancel;
        this.ivSyncFailRetry = ivSyncFailRetry;
        this.rlDialogLayout = rlDialogLayout;
        this.rlRegionMap = rlRegionMap;
        this.rvDeviceRegion = rvDeviceRegion;
        this.rvLocalRegion = rvLocalRegion;
        this.tabLayout = tabLayout;
    }

    /**
     * attachToRoot decides whether the new tree is added to root or only uses its layout
     * parameters.
     */
    public static ActivityRegionMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_region_map, root, attachToRoot);
    }

    /**
     * The cast holds only when view is the root of this layout.
     */
    public static ActivityRegionMapBinding bind(View view) {
        return (ActivityRegionMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_region_map);
    }
}
