/*
 * Holds the nineteen views of the activity_limit_user_info layout: five images, thirteen text
 * views and one plain View. The constructor finds each of them by id under the root. inflate and
 * bind both pass the activity_limit_user_info id, so the returned binding always matches that
 * layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityLimitUserInfoBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvTitle;
    public final android.widget.ImageView ivSave;
    public final android.widget.ImageView ivHead;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvGender;
    public final android.widget.TextView tvBirthday;
    public final android.widget.TextView tvHeight;
    public final android.widget.TextView tvWeight;
    public final android.widget.TextView tvStride;
    public final android.widget.TextView tvRunStride;
    public final android.widget.TextView tvBloodPressure;
    public final android.widget.TextView tvStep;
    public final android.widget.TextView tvDistance;
    public final android.widget.TextView tvCalories;
    /**
     * Typed as plain View, so any view with rl_export fits without a cast failure.
     */
    public final android.view.View rlExport;
    public final android.widget.TextView tvAppData;
    public final android.widget.TextView tvHelp;
    /**
     * Runs after the parent constructor. Each lookup is independent, so their order does not
     * matter.
     */
    protected ActivityLimitUserInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById infers the field's type. A view of an unrelated type throws
        // ClassCastException, and a missing id leaves the field null.
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.ivSave = root.findViewById(R.id.iv_save);
        this.ivHead = root.findViewById(R.id.iv_head);
        this.ivAvatar = root.findViewById(R.id.iv_avatar);
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvGender = root.findViewById(R.id.tv_gender);
        this.tvBirthday = root.findViewById(R.id.tv_birthday);
        this.tvHeight = root.findViewById(R.id.tv_height);
        this.tvWeight = root.findViewById(R.id.tv_weight);
        this.tvStride = root.findViewById(R.id.tv_stride);
        this.tvRunStride = root.findViewById(R.id.tv_run_stride);
        this.tvBloodPressure = root.findViewById(R.id.tv_blood_pressure);
        this.tvStep = root.findViewById(R.id.tv_step);
        this.tvDistance = root.findViewById(R.id.tv_distance);
        this.tvCalories = root.findViewById(R.id.tv_calories);
        // The target is View, so this lookup only fails by returning null.
        this.rlExport = root.findViewById(R.id.rl_export);
        this.tvAppData = root.findViewById(R.id.tv_app_data);
        this.tvHelp = root.findViewById(R.id.tv_help);
    }

    public static ActivityLimitUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root, so root must then be non-null.
        return DataBindingUtil.inflate(inflater, R.layout.activity_limit_user_info, root, attachToRoot);
    }

    public static ActivityLimitUserInfoBinding bind(View view) {
        // The cast holds only when the binding for this view is a subclass of this type.
        return (ActivityLimitUserInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_limit_user_info);
    }
}
