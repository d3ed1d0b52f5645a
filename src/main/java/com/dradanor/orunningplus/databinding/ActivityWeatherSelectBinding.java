/*
 * Typed handle on the activity_weather_select layout that exposes its included toolbar binding,
 * the list, the search box and a frame container as final fields set once by the subclass
 * constructor; inflate and bind both route through the data binding runtime with that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityWeatherSelectBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, held so that its bindings can be driven together
     * with the parent's.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final RecyclerView rvSelect;
    public final android.widget.SearchView searchView;
    public final FrameLayout weatherLayout;

    protected ActivityWeatherSelectBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, RecyclerView rvSelect, android.widget.SearchView searchView, FrameLayout weatherLayout) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.rvSelect = rvSelect;
        this.searchView = searchView;
        this.weatherLayout = weatherLayout;
    }

    public static ActivityWeatherSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_weather_select, root, attachToRoot);
    }

    public static ActivityWeatherSelectBinding bind(View view) {
        return (ActivityWeatherSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weather_select);
    }
}
