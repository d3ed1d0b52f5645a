/*
 * Abstract data-binding class for the activity_calender layout with no child view fields of its
 * own. inflate hands that layout id to DataBindingUtil, and bind attaches to an already inflated
 * view using the default binding component, casting the result to this type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityCalenderBinding extends ViewDataBinding {
    protected ActivityCalenderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityCalenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_calender, root, attachToRoot);
    }

    public static ActivityCalenderBinding bind(View view) {
        return (ActivityCalenderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_calender);
    }
}
