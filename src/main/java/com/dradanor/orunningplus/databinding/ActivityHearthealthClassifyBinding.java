/*
 * Base binding for the heart health category list. Its constructor resolves the toolbar include
 * and the RecyclerView itself from the root, so the subclass passes only the root. inflate and
 * bind go through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityHearthealthClassifyBinding extends ViewDataBinding {
    public final ToolbarCommonBinding toolbar;
    public final RecyclerView recyclerView;

    protected ActivityHearthealthClassifyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Finds the included toolbar's view by id and wraps it with ToolbarCommonBinding.bind,
        // which gives a toolbar binding separate from this one.
        this.toolbar = ToolbarCommonBinding.bind(root.findViewById(R.id.toolbar));
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static ActivityHearthealthClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_hearthealth_classify, root, attachToRoot);
    }

    public static ActivityHearthealthClassifyBinding bind(View view) {
        return (ActivityHearthealthClassifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hearthealth_classify);
    }
}
