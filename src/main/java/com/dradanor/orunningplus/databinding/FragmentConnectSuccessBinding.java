/*
 * Holds the three views of the connect-success screen, which are final and set only through the
 * protected constructor. The inflate and bind factories are keyed by the fragment_connect_success
 * layout id.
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

public abstract class FragmentConnectSuccessBinding extends ViewDataBinding {
    public final TextView nextButton;
    public final FrameLayout rootLayout;
    public final TextView titleText;

    protected FragmentConnectSuccessBinding(Object bindingComponent, View root, int localFieldCount, TextView nextButton, FrameLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public static FragmentConnectSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root. In either case, the binding
        // for the new tree is returned.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_connect_success, root, attachToRoot);
    }

    public static FragmentConnectSuccessBinding bind(View view) {
        // Uses the default component. The cast expects the layout id to resolve to this binding
        // type.
        return (FragmentConnectSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_connect_success);
    }
}
