/*
 * Holds the views of the activity_limit_add_remind layout: a ConstraintLayout, a back image, two
 * LinearLayouts, seven text views and a plain View. inflate creates that tree, and bind wraps an
 * existing one. Both use the activity_limit_add_remind id, so the returned binding always matches
 * that layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityLimitAddRemindBinding extends ViewDataBinding {
    public final ConstraintLayout clLogo;
    public final ImageView ivBack;
    public final LinearLayout llLimitRemind;
    public final LinearLayout llOpenRemind;
    public final TextView titleName;
    public final TextView tvAddMedicalTxt;
    public final TextView tvLimitRemindMode;
    public final TextView tvLimitTitle;
    public final TextView tvMoreAdd;
    public final TextView tvOpenRemindMode;
    public final TextView tvRemindRemind;
    /**
     * Typed as plain View, so any kind of view with this id can fill it.
     */
    public final View viewBg;

    /**
     * The seven TextView parameters share one type, so a subclass that passes them in the wrong
     * order compiles but binds the wrong views. The same goes for the two LinearLayouts.
     */
    protected ActivityLimitAddRemindBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clLogo, ImageView ivBack, LinearLayout llLimitRemind, LinearLayout llOpenRemind, TextView titleName, TextView tvAddMedicalTxt, TextView tvLimitRemindMode, TextView tvLimitTitle, TextView tvMoreAdd, TextView tvOpenRemindMode, TextView tvRemindRemind, View viewBg) {
        super(bindingComponent, root, localFieldCount);
        this.clLogo = clLogo;
        this.ivBack = ivBack;
        this.llLimitRemind = llLimitRemind;
        this.llOpenRemind = llOpenRemind;
        this.titleName = titleName;
        this.tvAddMedicalTxt = tvAddMedicalTxt;
        this.tvLimitRemindMode = tvLimitRemindMode;
        this.tvLimitTitle = tvLimitTitle;
        this.tvMoreAdd = tvMoreAdd;
        this.tvOpenRemindMode = tvOpenRemindMode;
        this.tvRemindRemind = tvRemindRemind;
        this.viewBg = viewBg;
    }

    public static ActivityLimitAddRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null, because the new tree is added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_limit_add_remind, root, attachToRoot);
    }

    public static ActivityLimitAddRemindBinding bind(View view) {
        // The cast holds only when the binding made for this view is a subclass of this type.
        return (ActivityLimitAddRemindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_limit_add_remind);
    }
}
