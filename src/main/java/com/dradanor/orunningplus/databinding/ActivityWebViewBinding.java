/*
 * Typed handle on the activity_web_view layout; inflate and bind hand that layout id to the data
 * binding runtime, which returns the concrete subclass as this type, and no view fields are
 * exposed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    protected ActivityWebViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_web_view, root, attachToRoot);
    }

    /**
     * Uses the app's default binding component.
     */
    public static ActivityWebViewBinding bind(View view) {
        return (ActivityWebViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_view);
    }
}
