/*
 * Holds one view of the activity_body_composition_history layout, the share icon, found by id when
 * the binding is built; inflate and bind get the concrete binding through DataBindingUtil for that
 * layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityBodyCompositionHistoryBinding extends ViewDataBinding {
    public final android.widget.ImageView ivShare;

    protected ActivityBodyCompositionHistoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The field name and the id differ: ivShare reads iv_body_composition_share, and it is
        // null if the layout has no view with that id.
        this.ivShare = (android.widget.ImageView) root.findViewById(R.id.iv_body_composition_share);
    }

    public static ActivityBodyCompositionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_body_composition_history, root, attachToRoot);
    }

    public static ActivityBodyCompositionHistoryBinding bind(View view) {
        return (ActivityBodyCompositionHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_body_composition_history);
    }
}
