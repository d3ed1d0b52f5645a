/*
 * Gives typed access to the birthday step: year, month and day wheels, a back image and a next
 * button. Unlike the other bindings here, this class finds its own views. Its constructor searches
 * the root by id once the superclass is set up, so subclasses pass only the component, the root
 * and the field count. Callers obtain an instance with inflate or bind, both keyed on the layout
 * id.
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

public abstract class FragmentBirthdayBinding extends ViewDataBinding {
    public final MyWheelView yearWheel;
    public final MyWheelView monthWheel;
    public final MyWheelView dayWheel;
    public final ImageView ivBack;
    public final Button btnNext;

    protected FragmentBirthdayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // root must be non-null and already inflated. Each lookup returns null when its id is
        // absent, and the assignment to the declared field type throws ClassCastException if the
        // view is of another class.
        this.yearWheel = root.findViewById(R.id.wheel_year);
        this.monthWheel = root.findViewById(R.id.wheel_month);
        this.dayWheel = root.findViewById(R.id.wheel_day);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.btnNext = root.findViewById(R.id.btn_next);
    }

    public static FragmentBirthdayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_birthday, root, attachToRoot);
    }

    public static FragmentBirthdayBinding bind(View view) {
        // The library chooses the binding class for this layout id, and the result is cast to this
        // type.
        return (FragmentBirthdayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_birthday);
    }
}
