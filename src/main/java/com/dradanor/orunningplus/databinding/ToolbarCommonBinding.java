/*
 * Exposes the common toolbar layout's views as fields for the screens that share it. The
 * constructor receives each view from the concrete subclass, which looks them up. It then points
 * several extra fields at the same objects, so code written against different field names reaches
 * one view. Only rlToolbar is found here, by searching the root. A view absent from the inflated
 * layout leaves its field, and every alias of it, null.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

import com.dradanor.orunningplus.R;

public abstract class ToolbarCommonBinding extends ViewDataBinding {
    /**
     * Filled by a lookup under root rather than by the subclass, so it is null when no view with
     * id rl_toolbar exists at or below the root.
     */
    public final View rlToolbar;

    public final ImageView backIcon;
    public final ConstraintLayout clBtn;
    public final ConstraintLayout clToolbar;
    public final ImageView ivBack;
    public final ImageView ivRight;
    /** toolbarLayout under the name the body composition report reads. */
    public final FrameLayout toolbarContainer;
    public final ImageView ivToolbarIcon;
    public final FrameLayout layoutToolbar;
    public final TextView titleText;
    public final TextView toolbar;
    public final ImageView toolbarBack;
    public final TextView toolbarBackground;
    public final TextView toolbarBg;
    public final FrameLayout toolbarLayout;
    public final TextView toolbarRoot;
    public final TextView toolbarTitle;
    public final TextView tvRight;
    public final TextView tvSave;
    public final ToolbarTextView tvTitle;
    public final TextView tvToolbarTitle;
    public final View vBg;
    public final View viewLine;
    public final View viewToolbar;
    public final View viewToolbarBg;

    /** The toolbar's views under the shrunk names some screens use: back icon, right icon, background, title, save text. */
    public final ImageView a;
    public final ImageView b;
    public final View c;
    public final TextView e;
    public final TextView f;
    /** The right icon under the name a screen reveals it by (an entry hidden until asked for). */
    public final ImageView hiddenEntry;
    /** The line under the toolbar under the name the custom clock face screen colours it by. */
    public final View divider;
    /** The toolbar's background under the name the blood oxygen screen colours it by. */
    public final View viewBackground;

    /**
     * The argument order is fixed by the subclass's super call; swapping two parameters of the
     * same type still compiles but binds the wrong view.
     */
    protected ToolbarCommonBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, ConstraintLayout clBtn, ConstraintLayout clToolbar, ImageView ivBack, ImageView ivRight, ImageView ivToolbarIcon, FrameLayout layoutToolbar, TextView titleText, TextView toolbar, ImageView toolbarBack, TextView toolbarBackground, TextView toolbarBg, FrameLayout toolbarLayout, TextView toolbarRoot, TextView toolbarTitle, TextView tvRight, TextView tvSave, ToolbarTextView tvTitle, TextView tvToolbarTitle, View vBg, View viewLine, View viewToolbar, View viewToolbarBg) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.clBtn = clBtn;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        // Aliases share the object, so setting visibility or colour through either name changes
        // the same view.
        this.hiddenEntry = ivRight;
        this.ivToolbarIcon = ivToolbarIcon;
        this.layoutToolbar = layoutToolbar;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarBackground = toolbarBackground;
        this.toolbarBg = toolbarBg;
        this.toolbarLayout = toolbarLayout;
        // toolbarContainer and toolbarLayout are one view; neither is a separate container.
        this.toolbarContainer = toolbarLayout;
        this.toolbarRoot = toolbarRoot;
        this.toolbarTitle = toolbarTitle;
        this.tvRight = tvRight;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.vBg = vBg;
        this.viewLine = viewLine;
        this.divider = viewLine;
        this.viewToolbar = viewToolbar;
        this.viewToolbarBg = viewToolbarBg;
        // Each short field refers to a view passed in above, not to a new lookup, so it is null
        // exactly when its source is.
        this.a = ivBack;
        this.b = ivRight;
        this.c = viewToolbarBg;
        this.viewBackground = viewToolbarBg;
        this.e = tvTitle;
        this.f = tvSave;
        // Searched from root, which findViewById also checks itself, so a root carrying id
        // rl_toolbar is the view returned here.
        this.rlToolbar = root.findViewById(R.id.rl_toolbar);
    }

    /**
     * DataBindingUtil returns the subclass registered for toolbar_common; with attachToRoot true
     * the new tree is added to root.
     */
    public static ToolbarCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_common, root, attachToRoot);
    }

    /**
     * The cast assumes view is the root of a toolbar_common layout.
     */
    public static ToolbarCommonBinding bind(View view) {
        return (ToolbarCommonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_common);
    }
}
