/*
 * Abstract binding for the activity_x_map_test layout. It holds a map view typed only as View and
 * the common toolbar binding, both set by the subclass, and offers inflate and bind factories.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityXMapTestBinding extends ViewDataBinding {
    public final View xMap;
    public final ToolbarCommonBinding includeToolbar;

    /**
     * Keeps both references as passed. xMap is a plain View, so callers must cast it to use
     * anything beyond View methods.
     */
    protected ActivityXMapTestBinding(Object bindingComponent, View root, int localFieldCount, View xMap, ToolbarCommonBinding includeToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.xMap = xMap;
        this.includeToolbar = includeToolbar;
    }

    public static ActivityXMapTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_x_map_test, root, attachToRoot);
    }

    public static ActivityXMapTestBinding bind(View view) {
        return (ActivityXMapTestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_x_map_test);
    }
}
