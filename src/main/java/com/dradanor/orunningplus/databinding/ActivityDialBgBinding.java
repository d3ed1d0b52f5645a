/*
 * Abstract binding for the activity_dial_bg layout that holds a back image and a background list.
 * Its constructor finds both by id under root, and inflate and bind resolve the concrete binding
 * through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityDialBgBinding extends ViewDataBinding {
    /** Back: closes without a choice. */
    public final android.widget.ImageView ivBack;
    /** The offered backgrounds. */
    public final androidx.recyclerview.widget.RecyclerView rvDialBg;

    /**
     * The lookups run during construction, so root must already hold both ids; an absent id leaves
     * its field null.
     */
    protected ActivityDialBgBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.rvDialBg = root.findViewById(R.id.rv_dial_bg);
    }

    public static ActivityDialBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_dial_bg, root, attachToRoot);
    }

    public static ActivityDialBgBinding bind(View view) {
        // Fails on the cast unless view came from activity_dial_bg.
        return (ActivityDialBgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dial_bg);
    }
}
