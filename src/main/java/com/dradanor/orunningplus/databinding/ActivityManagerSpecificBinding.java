/*
 * Base binding for a screen with a back icon, a title, and a selected and an unselected list, each
 * under its own heading. The constructor finds every view by id on the root, so subclasses pass
 * only the component, root and field count. Any id missing from the root leaves its field null.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityManagerSpecificBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ThemeTextView tvTitle;
    public final ThemeTextView tvSelectedTitle;
    public final RecyclerView rvSelected;
    public final ThemeTextView tvUnselectedTitle;
    public final RecyclerView rvUnselected;

    /**
     * The lookups run once, at construction, so a view added to the tree later is not picked up by
     * these fields.
     */
    protected ActivityManagerSpecificBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvSelectedTitle = root.findViewById(R.id.tv_selected_title);
        this.rvSelected = root.findViewById(R.id.rv_selected);
        this.tvUnselectedTitle = root.findViewById(R.id.tv_unselected_title);
        this.rvUnselected = root.findViewById(R.id.rv_unselected);
    }

    public static ActivityManagerSpecificBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_manager_specific, root, attachToRoot);
    }

    /**
     * Goes through the default component and casts the result to this type.
     */
    public static ActivityManagerSpecificBinding bind(View view) {
        return (ActivityManagerSpecificBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manager_specific);
    }
}
