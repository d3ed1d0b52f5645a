/*
 * Abstract binding for the business card layout, exposing one toolbar binding, nine RelativeLayout
 * rows and ten TextViews as public final fields set by a subclass through the single constructor.
 * Static inflate and bind create or attach the binding through DataBindingUtil for the
 * activity_business_card layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityBusinessCardBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    /**
     * The nine row layouts are in alphabetical order, as are the nine tv fields, and the
     * constructor takes them in exactly this order.
     */
    public final RelativeLayout layoutFacebook;
    public final RelativeLayout layoutInstagram;
    public final RelativeLayout layoutLine;
    public final RelativeLayout layoutOther;
    public final RelativeLayout layoutQq;
    public final RelativeLayout layoutSkype;
    public final RelativeLayout layoutWechat;
    public final RelativeLayout layoutWhatsapp;
    public final RelativeLayout layoutX;
    /**
     * logoView sits between the rows and the tv fields in the parameter list, so a new row
     * parameter goes before it and a new tv field after it.
     */
    public final TextView logoView;
    public final TextView tvFacebook;
    public final TextView tvInstagram;
    public final TextView tvLine;
    public final TextView tvOther;
    public final TextView tvQq;
    public final TextView tvSkype;
    public final TextView tvWechat;
    public final TextView tvWhatsapp;
    public final TextView tvX;

    /**
     * All row slots share RelativeLayout and all text slots share TextView, so a swapped argument
     * compiles but wires the wrong view.
     */
    protected ActivityBusinessCardBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, RelativeLayout layoutFacebook, RelativeLayout layoutInstagram, RelativeLayout layoutLine, RelativeLayout layoutOther, RelativeLayout layoutQq, RelativeLayout layoutSkype, RelativeLayout layoutWechat, RelativeLayout layoutWhatsapp, RelativeLayout layoutX, TextView logoView, TextView tvFacebook, TextView tvInstagram, TextView tvLine, TextView tvOther, TextView tvQq, TextView tvSkype, TextView tvWechat, TextView tvWhatsapp, TextView tvX) {
        super(bindingComponent, root, localFieldCount);
        // Reference copies without null checks; each field keeps exactly the argument passed.
        this.includeToolbar = includeToolbar;
        this.layoutFacebook = layoutFacebook;
        this.layoutInstagram = layoutInstagram;
        this.layoutLine = layoutLine;
        this.layoutOther = layoutOther;
        this.layoutQq = layoutQq;
        this.layoutSkype = layoutSkype;
        this.layoutWechat = layoutWechat;
        this.layoutWhatsapp = layoutWhatsapp;
        this.layoutX = layoutX;
        this.logoView = logoView;
        this.tvFacebook = tvFacebook;
        this.tvInstagram = tvInstagram;
        this.tvLine = tvLine;
        this.tvOther = tvOther;
        this.tvQq = tvQq;
        this.tvSkype = tvSkype;
        this.tvWechat = tvWechat;
        this.tvWhatsapp = tvWhatsapp;
        this.tvX = tvX;
    }

    public static ActivityBusinessCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_business_card, root, attachToRoot);
    }

    public static ActivityBusinessCardBinding bind(View view) {
        // The cast assumes view was inflated from this same layout.
        return (ActivityBusinessCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_business_card);
    }
}
