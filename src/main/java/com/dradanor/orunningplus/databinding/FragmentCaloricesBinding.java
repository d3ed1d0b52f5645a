/*
 * Declares the fields of layout fragment_calorices and the inflate and bind entry points for it.
 * Two of the fields are nested bindings for included layouts, so callers reach those views through
 * bottomButtons and progressLayout rather than directly.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class FragmentCaloricesBinding extends ViewDataBinding {
    /**
     * May be null, because the subclass passes null when the included root is not found in the
     * tree.
     */
    public final LayoutBottomButtonsBinding bottomButtons;
    public final LayoutProgressLayoutBinding progressLayout;
    public final MyWheelView calorieWheel;
    public final FrameLayout rootLayout;
    public final TextView titleText;

    protected FragmentCaloricesBinding(Object bindingComponent, View root, int localFieldCount, LayoutBottomButtonsBinding bottomButtons, LayoutProgressLayoutBinding progressLayout, MyWheelView calorieWheel, FrameLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButtons = bottomButtons;
        this.progressLayout = progressLayout;
        this.calorieWheel = calorieWheel;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Inflates fragment_calorices, and attachToRoot decides whether the views join root.
     */
    public static FragmentCaloricesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_calorices, root, attachToRoot);
    }

    public static FragmentCaloricesBinding bind(View view) {
        return (FragmentCaloricesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_calorices);
    }
}
