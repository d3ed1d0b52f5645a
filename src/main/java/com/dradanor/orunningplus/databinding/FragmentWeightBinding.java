/*
 * Holds typed references to the weight-entry layout: an included progress layout, back and next
 * buttons, a title, a background view and three wheel pickers. The two static factories inflate or
 * bind through the data binding library and cast the result to this type. The constructor stores
 * each received view in a final field, and callers read those fields after the factory returns.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;

public abstract class FragmentWeightBinding extends ViewDataBinding {
    /**
     * This uses the progress layout binding type, not the source progress bar binding used by the
     * sibling layouts.
     */
    public final LayoutProgressBinding layoutProgress;
    public final Button btnBack;
    public final Button btnNext;
    public final TextView tvTitle;
    public final View viewBackground;
    /**
     * Three separate wheels are stored, each as its own field, so callers can read or set each
     * wheel independently.
     */
    public final MyWheelView wheelDecimal;
    public final MyWheelView wheelUnit;
    public final MyWheelView wheelWeight;

    protected FragmentWeightBinding(Object bindingComponent, View root, int localFieldCount, LayoutProgressBinding layoutProgress, Button btnBack, Button btnNext, TextView tvTitle, View viewBackground, MyWheelView wheelDecimal, MyWheelView wheelUnit, MyWheelView wheelWeight) {
        super(bindingComponent, root, localFieldCount);
        this.layoutProgress = layoutProgress;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.tvTitle = tvTitle;
        this.viewBackground = viewBackground;
        this.wheelDecimal = wheelDecimal;
        this.wheelUnit = wheelUnit;
        this.wheelWeight = wheelWeight;
    }

    /**
     * This inflates the layout by resource id through the library, which builds the layout's
     * generated binding.
     */
    public static FragmentWeightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_weight, root, attachToRoot);
    }

    public static FragmentWeightBinding bind(View view) {
        return (FragmentWeightBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weight);
    }
}
