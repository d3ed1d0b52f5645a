/*
 * Binding for the fragment_start_container layout that exposes a frame container and two text
 * views as final fields, each set once by the constructor. inflate builds the tree and the binding
 * together; bind wraps a view already inflated from that layout, and its cast fails at runtime if
 * a binding of another type comes back.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentStartContainerBinding extends ViewDataBinding {
    public final FrameLayout startFragmentContainer;
    public final TextView iconsColor;
    public final TextView iconsLogo;

    /**
     * localFieldCount is passed straight to the base class, and the three views are stored in
     * argument order.
     */
    protected FragmentStartContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout startFragmentContainer, TextView iconsColor, TextView iconsLogo) {
        super(bindingComponent, root, localFieldCount);
        this.startFragmentContainer = startFragmentContainer;
        this.iconsColor = iconsColor;
        this.iconsLogo = iconsLogo;
    }

    public static FragmentStartContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_start_container, root, attachToRoot);
    }

    public static FragmentStartContainerBinding bind(View view) {
        return (FragmentStartContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_start_container);
    }
}
