/*
 * Holds the views of the activity_privacy_policy layout. The constructor looks each one up by id
 * on the root view, rather than taking it from a subclass. inflate and bind obtain the concrete
 * binding for this layout through DataBindingUtil, and that binding then runs these lookups.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final CheckBox e;
    public final FrameLayout f;
    public final View g;
    public final View h;
    public final View i;
    public final TextView j;
    public final TextView k;

    /**
     * Every field comes from findViewById on root, so root must be the inflated layout. A field is
     * null when no view has its id, and a view whose type differs from its field, such as a
     * non-CheckBox under R.id.cb_agree, throws ClassCastException here.
     */
    protected ActivityPrivacyPolicyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.a = root.findViewById(R.id.bt_agree);
        this.b = root.findViewById(R.id.tv_service_agreement);
        this.c = root.findViewById(R.id.bt_disagree);
        this.d = root.findViewById(R.id.tv_privacy_data);
        this.e = root.findViewById(R.id.cb_agree);
        this.f = root.findViewById(R.id.layout_background);
        this.g = root.findViewById(R.id.layout_agree);
        this.h = root.findViewById(R.id.layout_kids);
        this.i = root.findViewById(R.id.layout_bottom);
        this.j = root.findViewById(R.id.tv_content);
        this.k = root.findViewById(R.id.tv_title);
    }

    /**
     * The subclass built by DataBindingUtil.inflate calls this class's constructor, which fills
     * the fields.
     */
    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_privacy_policy, root, attachToRoot);
    }

    /**
     * The cast holds only when view is the root of this layout.
     */
    public static ActivityPrivacyPolicyBinding bind(View view) {
        return (ActivityPrivacyPolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_privacy_policy);
    }
}
