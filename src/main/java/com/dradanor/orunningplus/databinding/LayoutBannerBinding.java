/*
 * Abstract data-binding base for the layout_banner layout with no views or variables; its
 * factories defer to DataBindingUtil, which supplies the binding class registered for the layout,
 * such as LayoutBannerBindingImpl.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class LayoutBannerBinding extends ViewDataBinding {
    protected LayoutBannerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LayoutBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_banner, root, attachToRoot);
    }

    public static LayoutBannerBinding bind(View view) {
        // The default component is used; the cast relies on the mapper returning this type for
        // layout_banner.
        return (LayoutBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_banner);
    }
}
