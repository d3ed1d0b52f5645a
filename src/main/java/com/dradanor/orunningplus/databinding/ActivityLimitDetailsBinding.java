/*
 * Holds the activity_limit_details layout's view pager and navigation tab strip. The constructor
 * finds both by id itself, rather than taking them as arguments. inflate and bind both pass the
 * activity_limit_details id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityLimitDetailsBinding extends ViewDataBinding {
    public final com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip navigationTabStrip;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Subclasses pass only the root, and both views are found under it after the parent
     * constructor returns.
     */
    protected ActivityLimitDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById returns null when view_pager is absent, and the cast then lets the null
        // through.
        this.viewPager = (androidx.viewpager.widget.ViewPager) root.findViewById(com.dradanor.orunningplus.R.id.view_pager);
        // A view with this id that is not a NavigationTabStrip throws ClassCastException here.
        this.navigationTabStrip = (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) root.findViewById(com.dradanor.orunningplus.R.id.navigation_tab_strip);
    }

    public static ActivityLimitDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_limit_details, root, attachToRoot);
    }

    public static ActivityLimitDetailsBinding bind(View view) {
        // The cast succeeds only if the binding made for this view is a subclass of this type.
        return (ActivityLimitDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_limit_details);
    }
}
