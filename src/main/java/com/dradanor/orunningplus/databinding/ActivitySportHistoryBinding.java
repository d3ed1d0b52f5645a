package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradanor.orunningplus.R;

public abstract class ActivitySportHistoryBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected ActivitySportHistoryBinding(Object bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }

    public static ActivitySportHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sport_history, root, attachToRoot);
    }

    public static ActivitySportHistoryBinding bind(View view) {
        return (ActivitySportHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_history);
    }
}
