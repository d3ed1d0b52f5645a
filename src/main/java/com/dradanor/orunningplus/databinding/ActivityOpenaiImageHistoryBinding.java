/*
 * Provides the binding type for the activity_openai_image_history layout, with static inflate and
 * bind methods that pass its layout resource id to DataBindingUtil. It declares no view fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityOpenaiImageHistoryBinding extends ViewDataBinding {
    /**
     * Forwards the local field count unchanged to ViewDataBinding.
     */
    protected ActivityOpenaiImageHistoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot false, root only lends layout parameters.
     */
    public static ActivityOpenaiImageHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_openai_image_history, root, attachToRoot);
    }

    /**
     * view must come from activity_openai_image_history for the cast to succeed.
     */
    public static ActivityOpenaiImageHistoryBinding bind(View view) {
        return (ActivityOpenaiImageHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_openai_image_history);
    }
}
