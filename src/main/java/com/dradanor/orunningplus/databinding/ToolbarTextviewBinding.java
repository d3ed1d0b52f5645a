/*
 * Binds the text-style toolbar layout by looking up its back icon, title, right button and ivRight
 * by id in the constructor, after the base class has taken the root. inflate and bind reach that
 * constructor through DataBindingUtil for toolbar_textview.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ToolbarTextviewBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView rightButton;
    public final TextView ivRight;

    protected ToolbarTextviewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup is null when the id is absent, and it throws ClassCastException if the found
        // view does not match the field's type; ivRight is declared as a TextView.
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.rightButton = root.findViewById(R.id.right_button);
        this.ivRight = root.findViewById(R.id.iv_right);
    }

    public static ToolbarTextviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_textview, root, attachToRoot);
    }

    public static ToolbarTextviewBinding bind(View view) {
        return (ToolbarTextviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_textview);
    }
}
