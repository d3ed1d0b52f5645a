/*
 * Binding for the activity_sport_statistics layout with one exposed view, the sport-type TextView,
 * which the constructor receives from its caller instead of finding itself. inflate and bind
 * obtain the binding through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySportStatisticsBinding extends ViewDataBinding {
    public final TextView sportTypeText;

    /**
     * sportTypeText is stored as given, with no null check.
     */
    protected ActivitySportStatisticsBinding(Object bindingComponent, View root, int localFieldCount, TextView sportTypeText) {
        super(bindingComponent, root, localFieldCount);
        this.sportTypeText = sportTypeText;
    }

    public static ActivitySportStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sport_statistics, root, attachToRoot);
    }

    public static ActivitySportStatisticsBinding bind(View view) {
        return (ActivitySportStatisticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_statistics);
    }
}
