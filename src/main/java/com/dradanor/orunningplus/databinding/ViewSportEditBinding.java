/*
 * Abstract binding for the sport edit view with no view fields. Its inflate and bind methods hand
 * the view_sport_edit layout id to DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ViewSportEditBinding extends ViewDataBinding {
    protected ViewSportEditBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * When attachToRoot is true, the inflated view is added to root as well.
     */
    public static ViewSportEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sport_edit, root, attachToRoot);
    }

    /**
     * The cast relies on the mapper building this layout's binding for the given id.
     */
    public static ViewSportEditBinding bind(View view) {
        return (ViewSportEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_sport_edit);
    }
}
