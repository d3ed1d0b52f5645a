/*
 * Base type for the award icon selection layout binding: it holds fields a and b exactly as passed
 * to its constructor and offers inflate and bind through DataBindingUtil with the
 * activity_award_icon_select layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityAwardIconSelectBinding extends ViewDataBinding {
    public final ToolbarCommonBinding a;
    public final RecyclerView b;

    /**
     * The subclass passes the included toolbar binding as a and the RecyclerView as b, so a and
     * the subclass's toolbar field refer to the same object.
     */
    protected ActivityAwardIconSelectBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding a, RecyclerView b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }

    public static ActivityAwardIconSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_award_icon_select, root, attachToRoot);
    }

    public static ActivityAwardIconSelectBinding bind(View view) {
        return (ActivityAwardIconSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_award_icon_select);
    }
}
