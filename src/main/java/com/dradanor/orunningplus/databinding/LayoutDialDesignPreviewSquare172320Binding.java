/*
 * Abstract data-binding base for layout_dial_design_preview_square_172_320 with no views or
 * variables; inflate and bind go through DataBindingUtil and the layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class LayoutDialDesignPreviewSquare172320Binding extends ViewDataBinding {
    protected LayoutDialDesignPreviewSquare172320Binding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount passes through to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
    }

    public static LayoutDialDesignPreviewSquare172320Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_dial_design_preview_square_172_320, root, attachToRoot);
    }

    public static LayoutDialDesignPreviewSquare172320Binding bind(View view) {
        // Uses the default component; the cast assumes the mapper returns this type for that
        // layout id.
        return (LayoutDialDesignPreviewSquare172320Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dial_design_preview_square_172_320);
    }
}
