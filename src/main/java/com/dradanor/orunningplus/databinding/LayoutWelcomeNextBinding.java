/*
 * Declares the data-binding type for layout_welcome_next. inflate and bind both go through
 * DataBindingUtil, which builds the concrete binding registered for that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class LayoutWelcomeNextBinding extends ViewDataBinding {
    protected LayoutWelcomeNextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LayoutWelcomeNextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_welcome_next, root, attachToRoot);
    }

    public static LayoutWelcomeNextBinding bind(View view) {
        // The layout id tells the library which binding to build. The view must be the root of
        // that layout for the cast to this type to hold.
        return (LayoutWelcomeNextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_welcome_next);
    }
}
