package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityManagerSportBinding extends ViewDataBinding {
    /** The list of the sports the start screen offers (its item clicks read positions in it). */
    public androidx.recyclerview.widget.RecyclerView rvEnabledSport;
    /** The list of the sports taken off (the mapper's second list). */
    public androidx.recyclerview.widget.RecyclerView rvDisabledSport;

    protected ActivityManagerSportBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityManagerSportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_manager_sport, root, attachToRoot);
    }

    public static ActivityManagerSportBinding bind(View view) {
        return (ActivityManagerSportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manager_sport);
    }
}
