/*
 * Abstract binding for activity_clock_face exposing one FragmentContainerView, fragmentClock, set
 * once from the constructor. inflate and bind pass this layout's id to DataBindingUtil, with bind
 * using the default binding component and casting the result, so bind assumes the view was
 * inflated from this layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityClockFaceBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentClock;

    protected ActivityClockFaceBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentClock) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentClock = fragmentClock;
    }

    public static ActivityClockFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_clock_face, root, attachToRoot);
    }

    public static ActivityClockFaceBinding bind(View view) {
        return (ActivityClockFaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_clock_face);
    }
}
