/*
 * Holds typed references to the views of the activity_new_custom_dial layout and provides static
 * ways to inflate that layout or bind an existing view tree. A subclass passes the views in a
 * fixed order, and the constructor here stores them one for one. Both inflate and bind go through
 * DataBindingUtil with this layout's resource id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;

public abstract class ActivityNewCustomDialBinding extends ViewDataBinding {
    /**
     * Binding object for the included toolbar, not a View; the toolbar's views are reached through
     * its own fields.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final TextView fragmentClock;
    public final Button btnSend;
    public final com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2 customDialView;
    public final FrameLayout flClock;
    public final LinearLayout llCustom;
    public final LinearLayout llRoot;
    public final com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip tabStrip;
    public final ViewPager viewPager;

    /**
     * Arguments are positional: swapping two of the same type compiles but stores the wrong views.
     */
    protected ActivityNewCustomDialBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, TextView fragmentClock, Button btnSend, com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2 customDialView, FrameLayout flClock, LinearLayout llCustom, LinearLayout llRoot, com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip tabStrip, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.fragmentClock = fragmentClock;
        this.btnSend = btnSend;
        this.customDialView = customDialView;
        this.flClock = flClock;
        this.llCustom = llCustom;
        this.llRoot = llRoot;
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view.
     */
    public static ActivityNewCustomDialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_custom_dial, root, attachToRoot);
    }

    /**
     * view must be the root of an inflated activity_new_custom_dial layout, since the result is
     * cast to this type.
     */
    public static ActivityNewCustomDialBinding bind(View view) {
        return (ActivityNewCustomDialBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_custom_dial);
    }
}
