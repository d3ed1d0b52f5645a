/*
 * Gives typed access to six views of the activity_award_setting layout: the constructor resolves
 * each one by id from the root once and keeps it in a final field, and the static inflate and bind
 * methods get the concrete binding through DataBindingUtil for that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAwardSettingBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvSave;
    public final android.widget.TextView tvAwardName;
    public final android.widget.ImageView ivAwardIcon;
    public final android.widget.TextView tvAwardCoin;
    public final android.widget.TextView tvDelete;

    /**
     * If the layout has no view with one of these ids, findViewById returns null and that field
     * stays null for the binding's lifetime.
     */
    protected ActivityAwardSettingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvSave = root.findViewById(R.id.tv_save);
        this.tvAwardName = root.findViewById(R.id.tv_award_name);
        this.ivAwardIcon = root.findViewById(R.id.iv_award_icon);
        this.tvAwardCoin = root.findViewById(R.id.tv_award_coin);
        this.tvDelete = root.findViewById(R.id.tv_delete);
    }

    public static ActivityAwardSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_award_setting, root, attachToRoot);
    }

    /**
     * The cast only holds when view came from activity_award_setting.
     */
    public static ActivityAwardSettingBinding bind(View view) {
        return (ActivityAwardSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_award_setting);
    }
}
