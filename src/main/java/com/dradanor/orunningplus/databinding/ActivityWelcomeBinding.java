/*
 * Abstract binding for the activity_welcome layout that keeps a logo ImageView and a FrameLayout
 * handed in by the subclass. Its inflate and bind factories create it through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    public final ImageView ivLogo;
    public final FrameLayout rootLayout;

    /**
     * Both views come from the caller and are stored as given, so either is null if the caller
     * passes null.
     */
    protected ActivityWelcomeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLogo, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.rootLayout = rootLayout;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_welcome, root, attachToRoot);
    }

    public static ActivityWelcomeBinding bind(View view) {
        return (ActivityWelcomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_welcome);
    }
}
