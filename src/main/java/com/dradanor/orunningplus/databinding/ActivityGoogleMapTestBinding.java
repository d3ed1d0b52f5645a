/*
 * Holds the map view and the toolbar binding of the activity_google_map_test layout, and offers
 * inflate and bind through DataBindingUtil. The map is typed as a plain View, so any map-specific
 * type needs a cast.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityGoogleMapTestBinding extends ViewDataBinding {
    public final View map;
    public final ToolbarCommonBinding includeToolbar;

    /**
     * Both values are stored as given; the subclass supplies the map by id lookup and the toolbar
     * binding from its caller.
     */
    protected ActivityGoogleMapTestBinding(Object bindingComponent, View root, int localFieldCount, View map, ToolbarCommonBinding includeToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.map = map;
        this.includeToolbar = includeToolbar;
    }

    public static ActivityGoogleMapTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_google_map_test, root, attachToRoot);
    }

    public static ActivityGoogleMapTestBinding bind(View view) {
        return (ActivityGoogleMapTestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_google_map_test);
    }
}
