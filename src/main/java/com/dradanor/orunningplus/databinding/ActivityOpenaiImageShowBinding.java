/*
 * Provides the binding type for the activity_openai_image_show layout, and static inflate and bind
 * methods that pass its layout resource id to DataBindingUtil. It holds no view fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityOpenaiImageShowBinding extends ViewDataBinding {
    /**
     * Hands the local field count straight to ViewDataBinding.
     */
    protected ActivityOpenaiImageShowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The caller attaches the root itself when attachToRoot is false.
     */
    public static ActivityOpenaiImageShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_openai_image_show, root, attachToRoot);
    }

    /**
     * Cast succeeds only for a view inflated from activity_openai_image_show.
     */
    public static ActivityOpenaiImageShowBinding bind(View view) {
        return (ActivityOpenaiImageShowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_openai_image_show);
    }
}
