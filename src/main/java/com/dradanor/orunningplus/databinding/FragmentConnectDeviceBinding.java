/*
 * Holds typed references to the connect-device screen's views, set once by a subclass constructor.
 * Two factories go through DataBindingUtil with the fragment_connect_device layout id: inflate
 * builds a new view tree, and bind wraps a tree that is already inflated.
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

public abstract class FragmentConnectDeviceBinding extends ViewDataBinding {
    /**
     * Binding of an included layout rather than a plain view. The implementation leaves it null
     * when the include's view is not found.
     */
    public final LayoutProgressLayoutBinding progressLayout;
    public final TextView backButton;
    public final TextView connectAnimView;
    public final TextView nextButton;
    public final FrameLayout rootLayout;
    public final TextView tipText;
    public final TextView titleText;

    /**
     * Most arguments share the TextView type, so callers must keep this order; swapping two of
     * them would still compile but assign the wrong views.
     */
    protected FragmentConnectDeviceBinding(Object bindingComponent, View root, int localFieldCount, LayoutProgressLayoutBinding progressLayout, TextView backButton, TextView connectAnimView, TextView nextButton, FrameLayout rootLayout, TextView tipText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.progressLayout = progressLayout;
        this.backButton = backButton;
        this.connectAnimView = connectAnimView;
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.tipText = tipText;
        this.titleText = titleText;
    }

    public static FragmentConnectDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_connect_device, root, attachToRoot);
    }

    public static FragmentConnectDeviceBinding bind(View view) {
        // Uses the default DataBindingComponent. The cast expects the layout id to resolve to a
        // binding of this type.
        return (FragmentConnectDeviceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_connect_device);
    }
}
