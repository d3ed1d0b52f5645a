/*
 * Declares the typed view fields of the physiology-goals layout: a button, an ImageView and three
 * text views. inflate creates the layout with its binding, and bind wraps an existing view from
 * the same layout using the default component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmnetPhysiologyGoalsBinding extends ViewDataBinding {
    public final Button btnDone;
    public final ImageView ivBack;
    public final TextView toolbar;
    public final TextView tvTitle;
    public final TextView tvToolbarTitle;

    /**
     * Stores the views as passed, after the parent records the root and the observed-field count.
     */
    protected FragmnetPhysiologyGoalsBinding(Object bindingComponent, View root, int localFieldCount, Button btnDone, ImageView ivBack, TextView toolbar, TextView tvTitle, TextView tvToolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnDone = btnDone;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * With attachToRoot false the tree is not added to root, and the caller must add it.
     */
    public static FragmnetPhysiologyGoalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragmnet_physiology_goals, root, attachToRoot);
    }

    public static FragmnetPhysiologyGoalsBinding bind(View view) {
        return (FragmnetPhysiologyGoalsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragmnet_physiology_goals);
    }
}
