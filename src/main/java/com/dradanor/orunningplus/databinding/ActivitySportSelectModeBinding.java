/*
 * Binding for the activity_sport_select_mode layout that exposes a nested toolbar binding plus a
 * background FrameLayout, a list, a SearchView and two text views, each passed ready-made into the
 * constructor. inflate builds a fresh tree through DataBindingUtil, and bind wraps one that
 * already exists. Both use the default binding component.
 */
package com.dradanor.orunningplus.databinding;

import androidx.appcompat.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivitySportSelectModeBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout backgroundLayout;
    public final RecyclerView recyclerView;
    /**
     * This is the AppCompat SearchView from AndroidX, not the platform class, so the view mapped
     * to this slot must be of that type.
     */
    public final SearchView searchView;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observables it can track.
     */
    protected ActivitySportSelectModeBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, FrameLayout backgroundLayout, RecyclerView recyclerView, SearchView searchView, TextView tvSubtitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.backgroundLayout = backgroundLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static ActivitySportSelectModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sport_select_mode, root, attachToRoot);
    }

    public static ActivitySportSelectModeBinding bind(View view) {
        return (ActivitySportSelectModeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_select_mode);
    }
}
