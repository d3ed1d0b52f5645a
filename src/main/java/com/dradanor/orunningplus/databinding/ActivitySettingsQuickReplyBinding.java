/*
 * Typed holder for the quick-reply settings screen. It exposes the included toolbar binding, the
 * add button and icon, the replies RecyclerView, an on/off switch and title texts, plus a list
 * container found by id. Subclasses pass in most views; the container is looked up here from the
 * root view instead. The static inflate and bind methods obtain the concrete binding for
 * activity_settings_quick_reply through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingsQuickReplyBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final Button btnAdd;
    public final ImageView ivAdd;
    public final FrameLayout rootLayout;
    public final RecyclerView rvQuickReply;
    public final SwitchButton switchQuickReply;
    public final TextView tvListTitle;
    public final TextView tvMaxTip;
    public final TextView tvSwitchTitle;

    /**
     * Not a constructor argument; it is found in the base constructor by the quick_reply_container
     * id, so it is null when the layout lacks that id.
     */
    public final LinearLayout quickReplyContainer;
    /** The same list container under the name the WhatsApp replies' screen uses. */
    public final LinearLayout quickReplyLayout;

    protected ActivitySettingsQuickReplyBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, Button btnAdd, ImageView ivAdd, FrameLayout rootLayout, RecyclerView rvQuickReply, SwitchButton switchQuickReply, TextView tvListTitle, TextView tvMaxTip, TextView tvSwitchTitle) {
        super(bindingComponent, root, localFieldCount);
        // Looked up before the other fields are set, and quickReplyLayout copies this same
        // reference, so both names refer to one view or are both null.
        this.quickReplyContainer = root.findViewById(R.id.quick_reply_container);
        this.quickReplyLayout = this.quickReplyContainer;
        this.includeToolbar = includeToolbar;
        this.btnAdd = btnAdd;
        this.ivAdd = ivAdd;
        this.rootLayout = rootLayout;
        this.rvQuickReply = rvQuickReply;
        this.switchQuickReply = switchQuickReply;
        this.tvListTitle = tvListTitle;
        this.tvMaxTip = tvMaxTip;
        this.tvSwitchTitle = tvSwitchTitle;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when true the inflated views become children of
     * root.
     */
    public static ActivitySettingsQuickReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_settings_quick_reply, root, attachToRoot);
    }

    public static ActivitySettingsQuickReplyBinding bind(View view) {
        return (ActivitySettingsQuickReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_quick_reply);
    }
}
