/*
 * Holds typed references to the distance layout's views: two MyWheelView wheels, back and next
 * TextViews, a title, a root FrameLayout and a nested progress layout binding. They are created
 * either by inflating R.layout.fragment_distance or by binding an existing view of that layout
 * through the default DataBindingComponent.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentDistanceBinding extends ViewDataBinding {
    public final LayoutProgressLayoutBinding progressLayout;
    public final TextView backButton;
    public final MyWheelView distanceWheel;
    public final TextView nextButton;
    public final FrameLayout rootLayout;
    public final TextView titleText;
    public final MyWheelView unitWheel;

    /**
     * Each field is assigned once in this parameter order. distanceWheel and unitWheel share a
     * type, and so do the three TextViews, so a swapped argument still compiles and binds the
     * wrong view.
     */
    protected FragmentDistanceBinding(Object bindingComponent, View root, int localFieldCount, LayoutProgressLayoutBinding progressLayout, TextView backButton, MyWheelView distanceWheel, TextView nextButton, FrameLayout rootLayout, TextView titleText, MyWheelView unitWheel) {
        super(bindingComponent, root, localFieldCount);
        this.progressLayout = progressLayout;
        this.backButton = backButton;
        this.distanceWheel = distanceWheel;
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.unitWheel = unitWheel;
    }

    public static FragmentDistanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_distance, root, attachToRoot);
    }

    public static FragmentDistanceBinding bind(View view) {
        // Casts the result of ViewDataBinding's static bind for this layout id;
        // getDefaultComponent returns null when no default component has been set.
        return (FragmentDistanceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_distance);
    }
}
