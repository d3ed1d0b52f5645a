/*
 * Binds the activity_qr_scanner layout without exposing any of its views. inflate builds the tree
 * and bind wraps an existing root, and both resolve the concrete type through DataBindingUtil by
 * layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityQrScannerBinding extends ViewDataBinding {
    protected ActivityQrScannerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityQrScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_qr_scanner, root, attachToRoot);
    }

    /**
     * The cast holds only when view is the root of this layout.
     */
    public static ActivityQrScannerBinding bind(View view) {
        return (ActivityQrScannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_qr_scanner);
    }
}
