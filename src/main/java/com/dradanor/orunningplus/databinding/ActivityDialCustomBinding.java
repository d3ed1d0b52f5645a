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

public abstract class ActivityDialCustomBinding extends ViewDataBinding {
    public final TextView aiDialEntry;
    public final TextView customDialEntry;
    public final TextView dialRequestEntry;
    public final TextView includeToolbar;
    public final FrameLayout rootLayout;
    public final RecyclerView rvDial;

    protected ActivityDialCustomBinding(Object bindingComponent, View root, int localFieldCount, TextView aiDialEntry, TextView customDialEntry, TextView dialRequestEntry, TextView includeToolbar, FrameLayout rootLayout, RecyclerView rvDial) {
        super(bindingComponent, root, localFieldCount);
        this.aiDialEntry = aiDialEntry;
        this.customDialEntry = customDialEntry;
        this.dialRequestEntry = dialRequestEntry;
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
        this.rvDial = rvDial;
    }

    public static ActivityDialCustomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_dial_custom, root, attachToRoot);
    }

    public static ActivityDialCustomBinding bind(View view) {
        return (ActivityDialCustomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dial_custom);
    }
}
