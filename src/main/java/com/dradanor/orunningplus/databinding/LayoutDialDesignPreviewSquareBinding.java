/*
 * Declares the abstract data-binding type for the square dial preview layout. Its static inflate
 * and bind entry points hand the work to the data binding runtime, and the concrete subclass that
 * follows supplies the rebinding hooks.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class LayoutDialDesignPreviewSquareBinding extends ViewDataBinding {
    /**
     * localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
     */
    protected LayoutDialDesignPreviewSquareBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LayoutDialDesignPreviewSquareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_dial_design_preview_square, root, attachToRoot);
    }

    public static LayoutDialDesignPreviewSquareBinding bind(View view) {
        return (LayoutDialDesignPreviewSquareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dial_design_preview_square);
    }
}
