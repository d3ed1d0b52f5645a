/*
 * Typed holder for the quick-reply edit screen: a save button, the reply text field, a back icon,
 * the root and toolbar FrameLayouts, a toolbar background text and a title. The constructor stores
 * each view as given and also publishes the text field and the button under extra alias fields.
 * All aliases are final and point to the same objects, so any of them can be used to read the
 * reply or set listeners. The static inflate and bind methods go through DataBindingUtil with
 * activity_settings_quick_reply_edit.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySettingsQuickReplyEditBinding extends ViewDataBinding {
    public final Button btnSave;
    public final TextView etQuickReply;
    public final ImageView ivBack;
    public final FrameLayout rootLayout;
    public final TextView toolbarBg;
    public final FrameLayout toolbarLayout;
    public final TextView tvTitle;

    /** The text field and the save button under the names the WhatsApp replies' editor uses. */
    public final TextView etContent;
    /**
     * Declared as TextView but holds the save Button; Button extends TextView, so the reference
     * fits.
     */
    public final TextView tvSave;
    /** The text field under the name the reply writes read it by. */
    public final TextView editText;

    /**
     * etQuickReply is stored under three fields and btnSave under two, so text or listeners set
     * through any alias act on one view.
     */
    protected ActivitySettingsQuickReplyEditBinding(Object bindingComponent, View root, int localFieldCount, Button btnSave, TextView etQuickReply, ImageView ivBack, FrameLayout rootLayout, TextView toolbarBg, FrameLayout toolbarLayout, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.etQuickReply = etQuickReply;
        this.etContent = etQuickReply;
        this.editText = etQuickReply;
        this.tvSave = btnSave;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.toolbarBg = toolbarBg;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
    }

    public static ActivitySettingsQuickReplyEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_settings_quick_reply_edit, root, attachToRoot);
    }

    /**
     * The default binding component is used, and the returned binding is cast to this type.
     */
    public static ActivitySettingsQuickReplyEditBinding bind(View view) {
        return (ActivitySettingsQuickReplyEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_quick_reply_edit);
    }
}
