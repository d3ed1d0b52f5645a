/*
 * Holds the feedback screen's views as final fields for the activity_feed_back layout. Most are
 * handed in by a subclass. layoutRoot, layoutContent and layoutDevice are looked up by id in the
 * root view inside the constructor instead of coming from the bindings array. The static inflate
 * and bind methods create an instance through DataBindingUtil.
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

import com.dradanor.orunningplus.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    /**
     * layoutRoot, layoutContent and layoutDevice are filled by findViewById in the constructor, so
     * each is null when the inflated layout has no view with that id.
     */
    public final android.widget.FrameLayout layoutRoot;
    public final android.widget.LinearLayout layoutContent;
    public final View layoutDevice;

    /**
     * Binding of the included toolbar layout, through which the toolbar's views are reached.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final TextView etContent;
    public final TextView etDeviceName;
    public final ImageView ivAddImage;
    public final FrameLayout layoutImage;
    public final TextView tvBrandTitle;
    public final TextView tvContentTitle;
    public final TextView tvDeviceTitle;
    public final TextView tvImageTip;
    public final TextView tvRespects;
    public final TextView tvSubmit;
    public final TextView tvWatchBrand;

    protected ActivityFeedBackBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, TextView etContent, TextView etDeviceName, ImageView ivAddImage, FrameLayout layoutImage, TextView tvBrandTitle, TextView tvContentTitle, TextView tvDeviceTitle, TextView tvImageTip, TextView tvRespects, TextView tvSubmit, TextView tvWatchBrand) {
        super(bindingComponent, root, localFieldCount);
        // findViewById searches root and its descendants and returns the field's type through its
        // generic signature. The view found must therefore really be of that type, or a
        // ClassCastException is thrown at this assignment.
        this.layoutRoot = root.findViewById(R.id.layout_root);
        this.layoutContent = root.findViewById(R.id.layout_content);
        this.includeToolbar = includeToolbar;
        this.etContent = etContent;
        this.etDeviceName = etDeviceName;
        this.ivAddImage = ivAddImage;
        this.layoutImage = layoutImage;
        this.tvBrandTitle = tvBrandTitle;
        this.tvContentTitle = tvContentTitle;
        this.tvDeviceTitle = tvDeviceTitle;
        this.tvImageTip = tvImageTip;
        this.tvRespects = tvRespects;
        this.tvSubmit = tvSubmit;
        this.tvWatchBrand = tvWatchBrand;
        this.layoutDevice = root.findViewById(R.id.layout_device);
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, root, attachToRoot);
    }

    public static ActivityFeedBackBinding bind(View view) {
        // Binds an already inflated view using the default binding component.
        return (ActivityFeedBackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feed_back);
    }
}
