/*
 * Holds typed references to the views of the today-limit fragment layout, so fragment code can
 * reach them without doing its own lookups. Callers get an instance from inflate or bind, which go
 * through DataBindingUtil with the fragment_today_limit layout. FragmentRalmeMexBindingImpl then
 * resolves 22 views from its id table and passes them to the protected constructor. That
 * constructor finds seven more views by id on the root itself. Every field is final, so the
 * references are fixed once construction ends.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.function.main.ralmeMex.ldoublem.ringPregressLibrary.RingProgress;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRalmeMexBinding extends ViewDataBinding {
    /**
     * These fields are handed in by the subclass from its mapBindings slots 1 to 22, in the same
     * order as the constructor parameters. For example, slot 1 becomes cellBackground and slot 22
     * becomes tvTitle.
     */
    public final TextView cellBackground;
    public final ConstraintLayout clDevice;
    public final DateSelectView dateSelectView;
    public final ImageView ivCalendar;
    public final ImageView ivConnectState;
    public final ImageView ivConnected;
    public final ImageView ivManual;
    public final ImageView ivPointerTip;
    public final ImageView ivToolbarIcon;
    public final TextView limitBackground;
    public final LinearLayout llCalories;
    public final LinearLayout llDistance;
    public final LinearLayout llSteps;
    public final TextView permissionTip;
    public final ClassicsHeader refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final RingProgress ringProgress;
    public final RecyclerView rvTodayCards;
    public final TextView tvBattery;
    public final TextView tvDeviceName;
    public final TextView tvNavTitle;
    public final TextView tvTitle;

    /**
     * These are looked up directly on the root in the constructor rather than passed in. Each one
     * is null when the inflated layout has no view with that id.
     */
    public final TextView pointerHint;
    public final RelativeLayout rvToolbar;
    public final TextView stepText;
    public final TextView distanceText;
    public final TextView distanceUnitText;
    public final TextView calorieText;
    public final TextView calorieUnitText;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0, matching its lack
     * of observed fields. The seven findViewById calls search the whole tree under root, so a
     * duplicated id yields whichever match is found first.
     */
    protected FragmentRalmeMexBinding(Object bindingComponent, View root, int localFieldCount, TextView cellBackground, ConstraintLayout clDevice, DateSelectView dateSelectView, ImageView ivCalendar, ImageView ivConnectState, ImageView ivConnected, ImageView ivManual, ImageView ivPointerTip, ImageView ivToolbarIcon, TextView limitBackground, LinearLayout llCalories, LinearLayout llDistance, LinearLayout llSteps, TextView permissionTip, ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, RingProgress ringProgress, RecyclerView rvTodayCards, TextView tvBattery, TextView tvDeviceName, TextView tvNavTitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.pointerHint = root.findViewById(R.id.pointer_hint);
        this.rvToolbar = root.findViewById(R.id.rv_toolbar);
        this.stepText = root.findViewById(R.id.step_text);
        this.distanceText = root.findViewById(R.id.distance_text);
        this.distanceUnitText = root.findViewById(R.id.distance_unit_text);
        this.calorieText = root.findViewById(R.id.calorie_text);
        this.calorieUnitText = root.findViewById(R.id.calorie_unit_text);
        this.cellBackground = cellBackground;
        this.clDevice = clDevice;
        this.dateSelectView = dateSelectView;
        this.ivCalendar = ivCalendar;
        this.ivConnectState = ivConnectState;
        this.ivConnected = ivConnected;
        this.ivManual = ivManual;
        this.ivPointerTip = ivPointerTip;
        this.ivToolbarIcon = ivToolbarIcon;
        this.limitBackground = limitBackground;
        this.llCalories = llCalories;
        this.llDistance = llDistance;
        this.llSteps = llSteps;
        this.permissionTip = permissionTip;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.ringProgress = ringProgress;
        this.rvTodayCards = rvTodayCards;
        this.tvBattery = tvBattery;
        this.tvDeviceName = tvDeviceName;
        this.tvNavTitle = tvNavTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates fragment_today_limit, not a layout named after this class, and returns the binding
     * the library builds for it. With attachToRoot false, the parent only supplies layout
     * parameters and the view is not added to it.
     */
    public static FragmentRalmeMexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_today_limit, root, attachToRoot);
    }

    /**
     * Binds a view that is already inflated, using the default binding component and the
     * fragment_today_limit layout id. The cast relies on that layout's binding being this class or
     * a subclass of it.
     */
    public static FragmentRalmeMexBinding bind(View view) {
        return (FragmentRalmeMexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_today_limit);
    }
}
