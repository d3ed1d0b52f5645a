/*
 * Holds typed references to the views of the unit-setting layout: an included progress bar, a next
 * button, a back image and a wheel picker. Callers get an instance only through the two static
 * factories, which pass layout inflation, or binding to an existing view, to the data binding
 * library. The concrete subclass then fills the fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class FragmentUnitSetBinding extends ViewDataBinding {
    /**
     * This is null when the included progress bar view is missing, because the subclass binds it
     * only after a null check.
     */
    public final LayoutSourceProgressbarBinding sourceProgressbar;
    public final Button btnNext;
    public final ImageView imgBack;
    public final com.dradanor.orunningplus.view.wheelView.view.MyWheelView wvUnit;

    protected FragmentUnitSetBinding(Object bindingComponent, View root, int localFieldCount, LayoutSourceProgressbarBinding sourceProgressbar, Button btnNext, ImageView imgBack, com.dradanor.orunningplus.view.wheelView.view.MyWheelView wvUnit) {
        super(bindingComponent, root, localFieldCount);
        this.sourceProgressbar = sourceProgressbar;
        this.btnNext = btnNext;
        this.imgBack = imgBack;
        this.wvUnit = wvUnit;
    }

    /**
     * This inflates the layout through the library, so the result carries the generated subclass
     * and not a plain view tree.
     */
    public static FragmentUnitSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_unit_set, root, attachToRoot);
    }

    public static FragmentUnitSetBinding bind(View view) {
        return (FragmentUnitSetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_unit_set);
    }
}
