/*
 * Typed view holder for the sport-limit layout. It exposes the included toolbar binding and eleven
 * widgets as final fields, which a subclass constructor fills exactly once. Callers get an
 * instance in one of two ways: inflate builds the view tree from the layout id, and bind wraps a
 * view that is already inflated. Both routes go through DataBindingUtil with the same layout id,
 * so the library, not this class, picks the concrete subclass.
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

public abstract class ActivityStartSportLimitBinding extends ViewDataBinding {
    /**
     * Holds a nested binding object, not a View, so the toolbar widgets are reached through it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final TextView indoorView;
    public final TextView indoorsSportImg;
    public final TextView limitEr;
    public final TextView limitSi;
    public final TextView limitSports;
    public final TextView mNestrictBar;
    public final TextView ridingView;
    public final ImageView runSportImg;
    public final TextView runningView;
    public final TextView starSlimtll;
    public final TextView walkView;

    /**
     * localFieldCount goes straight to the base class, which sizes its observable-field tracking
     * from it; the subclass shown passes 0.
     */
    protected ActivityStartSportLimitBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, TextView indoorView, TextView indoorsSportImg, TextView limitEr, TextView limitSi, TextView limitSports, TextView mNestrictBar, TextView ridingView, ImageView runSportImg, TextView runningView, TextView starSlimtll, TextView walkView) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.indoorView = indoorView;
        this.indoorsSportImg = indoorsSportImg;
        this.limitEr = limitEr;
        this.limitSi = limitSi;
        this.limitSports = limitSports;
        this.mNestrictBar = mNestrictBar;
        this.ridingView = ridingView;
        this.runSportImg = runSportImg;
        this.runningView = runningView;
        this.starSlimtll = starSlimtll;
        this.walkView = walkView;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    public static ActivityStartSportLimitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_start_sport_limit, root, attachToRoot);
    }

    /**
     * The cast assumes view is the root of this layout, since the base lookup is keyed by this
     * layout id.
     */
    public static ActivityStartSportLimitBinding bind(View view) {
        return (ActivityStartSportLimitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_start_sport_limit);
    }
}
