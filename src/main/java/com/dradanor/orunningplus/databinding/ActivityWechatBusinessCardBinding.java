/*
 * Typed handle on the activity_wechat_business_card layout, exposing the included toolbar binding,
 * a card frame, several text views and qrImage as final fields that the subclass constructor fills
 * once. inflate and bind pass that layout id to the data binding runtime and return its concrete
 * binding as this type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWechatBusinessCardBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar; the subclass drives its invalidation and rebinds.
     */
    public final ToolbarCommonBinding includeToolbar;
    /**
     * layoutCard and the views below come from lookups by id in the subclass, so any of them is
     * null if its id is missing from the inflated layout.
     */
    public final FrameLayout layoutCard;
    public final TextView logoView;
    public final TextView tvConfirm;
    public final TextView tvHint;
    public final TextView tvInfo;
    public final TextView tvLink;
    public final TextView tvTitle;
    public final ImageView qrImage;

    protected ActivityWechatBusinessCardBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, FrameLayout layoutCard, TextView logoView, TextView tvConfirm, TextView tvHint, TextView tvInfo, TextView tvLink, TextView tvTitle, ImageView qrImage) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.layoutCard = layoutCard;
        this.logoView = logoView;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvInfo = tvInfo;
        this.tvLink = tvLink;
        this.tvTitle = tvTitle;
        this.qrImage = qrImage;
    }

    public static ActivityWechatBusinessCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_wechat_business_card, root, attachToRoot);
    }

    public static ActivityWechatBusinessCardBinding bind(View view) {
        return (ActivityWechatBusinessCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wechat_business_card);
    }
}
