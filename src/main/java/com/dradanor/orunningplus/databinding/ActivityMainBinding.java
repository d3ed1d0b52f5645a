/*
 * Base binding type for the main screen: it holds final references to the main layout's views and
 * offers two static entry points through DataBindingUtil with R.layout.activity_main. inflate
 * builds a new view tree, and bind wraps one that already exists. The concrete subclass fills
 * every field by passing views into the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ImageView ivDown;
    public final TextView tabHistory;
    public final TextView tabSportLimit;
    public final TextView tabToday;
    public final TextView tvPopOk;
    public final BottomNavigationView bnvMain;
    public final BottomNavigationView bottomNavigation;
    public final LinearLayout llMain;
    public final ViewPager viewPager;
    public final ViewPager vpMain;

    /**
     * Copies each view argument into the field of the same name. localFieldCount goes straight to
     * ViewDataBinding and sets how many observable fields the binding can track.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivDown, TextView tabHistory, TextView tabSportLimit, TextView tabToday, TextView tvPopOk, BottomNavigationView bnvMain, BottomNavigationView bottomNavigation, LinearLayout llMain, ViewPager viewPager, ViewPager vpMain) {
        super(bindingComponent, root, localFieldCount);
        this.ivDown = ivDown;
        this.tabHistory = tabHistory;
        this.tabSportLimit = tabSportLimit;
        this.tabToday = tabToday;
        this.tvPopOk = tvPopOk;
        this.bnvMain = bnvMain;
        this.bottomNavigation = bottomNavigation;
        this.llMain = llMain;
        this.viewPager = viewPager;
        this.vpMain = vpMain;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root at once, or whether root
     * only supplies layout parameters.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    public static ActivityMainBinding bind(View view) {
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
