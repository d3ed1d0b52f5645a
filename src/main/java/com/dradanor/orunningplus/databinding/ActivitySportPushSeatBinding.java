/*
 * Binding for the activity_sport_push_seat layout that exposes a nested toolbar binding, a
 * FrameLayout and a RecyclerView, all supplied ready-made to the constructor. inflate and bind go
 * through DataBindingUtil, which picks the concrete binding class for the layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivitySportPushSeatBinding extends ViewDataBinding {
    /**
     * This is a child binding for the included toolbar layout rather than a view, and the
     * toolbar's views are reached through it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout layoutRoot;
    public final RecyclerView rvSportPushSeat;

    protected ActivitySportPushSeatBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, FrameLayout layoutRoot, RecyclerView rvSportPushSeat) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.layoutRoot = layoutRoot;
        this.rvSportPushSeat = rvSportPushSeat;
    }

    public static ActivitySportPushSeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sport_push_seat, root, attachToRoot);
    }

    public static ActivitySportPushSeatBinding bind(View view) {
        return (ActivitySportPushSeatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_push_seat);
    }
}
