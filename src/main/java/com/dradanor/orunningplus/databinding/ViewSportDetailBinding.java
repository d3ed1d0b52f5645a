/*
 * Abstract binding for the sport detail view that exposes no view fields. Its inflate and bind
 * methods pass the view_sport_detail layout id to DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ViewSportDetailBinding extends ViewDataBinding {
    protected ViewSportDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * When attachToRoot is false, root only provides layout parameters for the inflated view.
     */
    public static ViewSportDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sport_detail, root, attachToRoot);
    }

    /**
     * The layout id makes the mapper build this layout's binding, which is what the cast expects.
     */
    public static ViewSportDetailBinding bind(View view) {
        return (ViewSportDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_sport_detail);
    }
}
