/*
 * Declares the binding type for the number-turns item layout, which exposes no child views or
 * variables. Both factories go through DataBindingUtil, which builds the concrete subclass tied to
 * this layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ItemNumberTurnsBinding extends ViewDataBinding {
    protected ItemNumberTurnsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemNumberTurnsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.item_number_turns, root, attachToRoot);
    }

    public static ItemNumberTurnsBinding bind(View view) {
        // The cast relies on the view having been inflated from item_number_turns; the binding
        // returned for that layout must be this type.
        return (ItemNumberTurnsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_number_turns);
    }
}
