/*
 * Abstract binding for the world clock abbreviation screen. The abbreviation EditText comes from
 * the subclass, while the cancel, restore and save TextViews are looked up by id in the
 * constructor. inflate and bind create it for activity_world_clock_abbreviation through
 * DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWorldClockAbbreviationBinding extends ViewDataBinding {
    public final EditText etAbbreviation;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvRestore;
    public final android.widget.TextView tvSave;

    /**
     * The three lookups use the generic findViewById, so the result is cast to TextView on
     * assignment. A missing id stores null, and a view that is not a TextView throws
     * ClassCastException.
     */
    protected ActivityWorldClockAbbreviationBinding(Object bindingComponent, View root, int localFieldCount, EditText etAbbreviation) {
        super(bindingComponent, root, localFieldCount);
        this.etAbbreviation = etAbbreviation;
        this.tvCancel = root.findViewById(R.id.tv_abbreviation_cancel);
        this.tvRestore = root.findViewById(R.id.tv_abbreviation_restore);
        this.tvSave = root.findViewById(R.id.tv_abbreviation_save);
    }

    public static ActivityWorldClockAbbreviationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_world_clock_abbreviation, root, attachToRoot);
    }

    public static ActivityWorldClockAbbreviationBinding bind(View view) {
        return (ActivityWorldClockAbbreviationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_world_clock_abbreviation);
    }
}
