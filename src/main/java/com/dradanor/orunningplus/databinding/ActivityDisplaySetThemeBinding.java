/*
 * Typed entry point for the activity_display_set_theme layout. It stores the included toolbar
 * binding, a Button, the root FrameLayout and a RecyclerView, all supplied by a subclass
 * constructor. inflate and bind create or attach an instance through DataBindingUtil using the
 * activity_display_set_theme layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityDisplaySetThemeBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final Button btnConfirm;
    public final FrameLayout rootLayout;
    public final RecyclerView rvThemeColor;

    protected ActivityDisplaySetThemeBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, Button btnConfirm, FrameLayout rootLayout, RecyclerView rvThemeColor) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.btnConfirm = btnConfirm;
        this.rootLayout = rootLayout;
        this.rvThemeColor = rvThemeColor;
    }

    public static ActivityDisplaySetThemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters and the caller must attach the view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_display_set_theme, root, attachToRoot);
    }

    public static ActivityDisplaySetThemeBinding bind(View view) {
        return (ActivityDisplaySetThemeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_display_set_theme);
    }
}
