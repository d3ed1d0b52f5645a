/*
 * Binding for fragment_goal that looks up a back ImageView, three MyWheelView fields and a next
 * Button by id under root in its constructor. inflate and bind go through DataBindingUtil with the
 * fragment_goal layout id.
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

public abstract class FragmentGoalBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final MyWheelView stepWheel;
    public final MyWheelView distanceWheel;
    public final MyWheelView calorieWheel;
    public final Button btnNext;

    protected FragmentGoalBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup yields null if the id is absent. Because findViewById's generic result is
        // cast to the field type, a mismatched view class throws ClassCastException.
        this.ivBack = root.findViewById(R.id.iv_back);
        this.stepWheel = root.findViewById(R.id.step_wheel);
        this.distanceWheel = root.findViewById(R.id.distance_wheel);
        this.calorieWheel = root.findViewById(R.id.calorie_wheel);
        this.btnNext = root.findViewById(R.id.btn_next);
    }

    public static FragmentGoalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_goal, root, attachToRoot);
    }

    public static FragmentGoalBinding bind(View view) {
        return (FragmentGoalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_goal);
    }
}
