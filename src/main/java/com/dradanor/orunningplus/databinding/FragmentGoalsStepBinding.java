/*
 * Typed binding for the fragment_goals_step layout, exposing its back image, a MyWheelView and a
 * next button. The constructor gets no views as arguments and instead looks each one up by id
 * under the root, so a field is null if no view under the root carries that id. inflate and bind
 * are the two ways to obtain an instance.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentGoalsStepBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final MyWheelView stepWheel;
    public final Button btnNext;

    protected FragmentGoalsStepBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = root.findViewById(R.id.iv_back);
        // The root is already stored by the base constructor when these lookups run; each result
        // lands in a final field.
        this.stepWheel = root.findViewById(R.id.step_wheel);
        this.btnNext = root.findViewById(R.id.btn_next);
    }

    public static FragmentGoalsStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_goals_step, root, attachToRoot);
    }

    public static FragmentGoalsStepBinding bind(View view) {
        return (FragmentGoalsStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_goals_step);
    }
}
