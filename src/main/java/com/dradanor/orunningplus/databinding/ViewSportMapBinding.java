/*
 * Abstract binding for the sport map view with no view fields. Its inflate and bind methods pass
 * view_sport_map to DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ViewSportMapBinding extends ViewDataBinding {
    protected ViewSportMapBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * attachToRoot decides whether the inflated view is also added to root.
     */
    public static ViewSportMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sport_map, root, attachToRoot);
    }

    /**
     * The cast depends on the mapper building this layout's binding for the view.
     */
    public static ViewSportMapBinding bind(View view) {
        return (ViewSportMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_sport_map);
    }
}
