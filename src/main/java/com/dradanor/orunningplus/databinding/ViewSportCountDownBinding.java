/*
 * Abstract binding for the sport countdown view that exposes the countdown text view as a field.
 * Its constructor takes that view as an argument. The static inflate and bind methods go through
 * DataBindingUtil with the view_sport_count_down layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.hanks.htextview.evaporate.EvaporateTextView;

public abstract class ViewSportCountDownBinding extends ViewDataBinding {
    /**
     * Received from the subclass constructor rather than looked up by id, so it is whatever view
     * the concrete binding passes.
     */
    public final EvaporateTextView tvCountDown;

    /**
     * localFieldCount and bindingComponent go straight to ViewDataBinding; tvCountDown is stored
     * as given.
     */
    protected ViewSportCountDownBinding(Object bindingComponent, View root, int localFieldCount, EvaporateTextView tvCountDown) {
        super(bindingComponent, root, localFieldCount);
        this.tvCountDown = tvCountDown;
    }

    public static ViewSportCountDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sport_count_down, root, attachToRoot);
    }

    public static ViewSportCountDownBinding bind(View view) {
        return (ViewSportCountDownBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_sport_count_down);
    }
}
