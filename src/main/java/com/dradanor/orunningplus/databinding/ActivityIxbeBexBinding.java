/*
 * Holds the views of the activity_limit_sport layout for data binding and exposes its one
 * ViewPager as vpContent. inflate builds a new view tree, and bind wraps a tree that already
 * exists. Both pass the same layout id, so the binding that comes back is always tied to
 * activity_limit_sport.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;

public abstract class ActivityIxbeBexBinding extends ViewDataBinding {
    public final ViewPager vpContent;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass tracks.
     */
    protected ActivityIxbeBexBinding(Object bindingComponent, View root, int localFieldCount, ViewPager vpContent) {
        super(bindingComponent, root, localFieldCount);
        this.vpContent = vpContent;
    }

    public static ActivityIxbeBexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_limit_sport, root, attachToRoot);
    }

    public static ActivityIxbeBexBinding bind(View view) {
        // The cast holds only if the binding returned for this view and layout id is a subclass of
        // this type. The default component supplies any binding adapters.
        return (ActivityIxbeBexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_limit_sport);
    }
}
