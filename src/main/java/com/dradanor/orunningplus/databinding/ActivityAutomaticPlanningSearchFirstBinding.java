/*
 * Base type for the first search screen of automatic planning. Its constructor fills eight view
 * fields by calling findViewById on the root: two coordinate TextViews, the fields j, i, o and p,
 * and the route-swap and save-track views. inflate and bind go through DataBindingUtil with the
 * activity_automatic_planning_search_first layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAutomaticPlanningSearchFirstBinding extends ViewDataBinding {
    public final android.widget.TextView tvLatitude;
    public final android.widget.TextView tvLongitude;
    public final TextView j;
    public final TextView i;
    public final ImageView o;
    public final ImageView p;
    public final TextView ivRouteSwap;
    public final TextView tvSaveTrack;

    protected ActivityAutomaticPlanningSearchFirstBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup yields null if the id is missing. Because findViewById is generic, a view of
        // another type under one of these ids fails with ClassCastException at the assignment.
        this.tvLatitude = root.findViewById(R.id.tv_latitude);
        this.tvLongitude = root.findViewById(R.id.tv_longitude);
        this.j = root.findViewById(R.id.j);
        this.i = root.findViewById(R.id.i);
        this.o = root.findViewById(R.id.o);
        this.p = root.findViewById(R.id.p);
        this.ivRouteSwap = root.findViewById(R.id.iv_route_swap);
        this.tvSaveTrack = root.findViewById(R.id.tv_save_track);
    }

    public static ActivityAutomaticPlanningSearchFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_automatic_planning_search_first, root, attachToRoot);
    }

    public static ActivityAutomaticPlanningSearchFirstBinding bind(View view) {
        return (ActivityAutomaticPlanningSearchFirstBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_automatic_planning_search_first);
    }
}
