/*
 * Abstract binding for the activity_details layout. It holds six view references: back and right
 * images, a background frame, a pager, a tab strip and a toolbar text view. Subclasses pass these
 * in through the constructor, and inflate and bind route through DataBindingUtil with the
 * activity_details layout id.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final FrameLayout layoutBackground;
    public final ViewPager mViewMain;
    public final NavigationTabStrip navigationTabStrip;
    public final TextView toolbar;

    /**
     * Every field is final and is assigned as given, so a null argument stays null for the life of
     * the binding.
     */
    protected ActivityDetailsBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivRight, FrameLayout layoutBackground, ViewPager mViewMain, NavigationTabStrip navigationTabStrip, TextView toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.layoutBackground = layoutBackground;
        this.mViewMain = mViewMain;
        this.navigationTabStrip = navigationTabStrip;
        this.toolbar = toolbar;
    }

    public static ActivityDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_details, root, attachToRoot);
    }

    /**
     * The cast holds only when view carries the activity_details layout; any other layout fails
     * here.
     */
    public static ActivityDetailsBinding bind(View view) {
        return (ActivityDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_details);
    }
}
