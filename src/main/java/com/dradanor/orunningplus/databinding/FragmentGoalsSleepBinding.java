/*
 * Typed binding for the fragment_goals_sleep layout, exposing its back image, a MyWheelView and a
 * next button. The constructor receives no views; it looks each one up by id under the root, so a
 * field is null when no view under the root has that id. inflate and bind are the two ways to
 * obtain an instance.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

public abstract class FragmentGoalsSleepBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final MyWheelView sleepWheel;
    public final Button btnNext;

    protected FragmentGoalsSleepBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // These lookups run after the base constructor has stored the root, and each result is
        // kept in a final field.
        this.ivBack = root.findViewById(R.id.iv_back);
        this.sleepWheel = root.findViewById(R.id.sleep_wheel);
        this.btnNext = root.findViewById(R.id.btn_next);
    }

    public static FragmentGoalsSleepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_goals_sleep, root, attachToRoot);
    }

    public static FragmentGoalsSleepBinding bind(View view) {
        return (FragmentGoalsSleepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_goals_sleep);
    }
}
