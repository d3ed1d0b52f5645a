/*
 * Holds the views of activity_init_user_info: two toolbar text views and a ViewPager. A subclass
 * passes them in and they are kept in final fields. inflate and bind resolve the concrete class
 * through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;

public abstract class ActivityInitUserInfoBinding extends ViewDataBinding {
    public final TextView toolbar;
    public final TextView toolbarAppName;
    public final ViewPager viewPager;

    /**
     * toolbar and toolbarAppName are both TextView, so their order in the call alone decides which
     * field gets which view.
     */
    protected ActivityInitUserInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView toolbar, TextView toolbarAppName, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.toolbarAppName = toolbarAppName;
        this.viewPager = viewPager;
    }

    public static ActivityInitUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil selects the generated subclass for activity_init_user_info.
        return DataBindingUtil.inflate(inflater, R.layout.activity_init_user_info, root, attachToRoot);
    }

    public static ActivityInitUserInfoBinding bind(View view) {
        // Binds a view that is already inflated, using the default component.
        return (ActivityInitUserInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_init_user_info);
    }
}
