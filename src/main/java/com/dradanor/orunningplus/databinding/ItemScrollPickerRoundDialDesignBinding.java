/*
 * Declares the binding type for the round-dial scroll picker item layout, which exposes no child
 * views. inflate and bind both delegate to DataBindingUtil with the
 * item_scroll_picker_round_dial_design layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ItemScrollPickerRoundDialDesignBinding extends ViewDataBinding {
    protected ItemScrollPickerRoundDialDesignBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemScrollPickerRoundDialDesignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view joins root only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_scroll_picker_round_dial_design, root, attachToRoot);
    }

    public static ItemScrollPickerRoundDialDesignBinding bind(View view) {
        // The cast is valid only for a view inflated from this item's layout.
        return (ItemScrollPickerRoundDialDesignBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_scroll_picker_round_dial_design);
    }
}
