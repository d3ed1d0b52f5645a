/*
 * Gives typed access to the check dialog layout, whose binding exposes no view fields. Callers get
 * an instance in one of two ways, and both look up the concrete class by the layout id: inflate
 * builds the layout, while bind wraps a view that was already inflated from it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class CheckDialogLayoutBinding extends ViewDataBinding {
    protected CheckDialogLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CheckDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.check_dialog_layout, root, attachToRoot);
    }

    public static CheckDialogLayoutBinding bind(View view) {
        return (CheckDialogLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.check_dialog_layout);
    }
}
