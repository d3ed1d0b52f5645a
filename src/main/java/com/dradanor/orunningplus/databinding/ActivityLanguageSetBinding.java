/*
 * Holds the views of the activity_language_set layout: the toolbar's nested binding, an image, a
 * RecyclerView, a text view and two layouts. inflate and bind both use the activity_language_set
 * id, so the result always matches that layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityLanguageSetBinding extends ViewDataBinding {
    /**
     * A child binding for the included toolbar layout. Subclasses forward invalidation, lifecycle
     * owner and rebinding to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivAutoCheck;
    public final FrameLayout layoutRoot;
    public final RecyclerView rvLanguage;
    public final TextView tvAuto;
    public final RelativeLayout llAuto;

    /**
     * No parameter type is a subtype of another, so passing the views in the wrong order fails to
     * compile instead of swapping the fields.
     */
    protected ActivityLanguageSetBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, ImageView ivAutoCheck, FrameLayout layoutRoot, RecyclerView rvLanguage, TextView tvAuto, RelativeLayout llAuto) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.ivAutoCheck = ivAutoCheck;
        this.layoutRoot = layoutRoot;
        this.rvLanguage = rvLanguage;
        this.tvAuto = tvAuto;
        this.llAuto = llAuto;
    }

    public static ActivityLanguageSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_language_set, root, attachToRoot);
    }

    public static ActivityLanguageSetBinding bind(View view) {
        // The cast depends on the binding returned for this view being a subclass of this type.
        return (ActivityLanguageSetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_language_set);
    }
}
