/*
 * Gives access to the activity_privacy_policy_limit layout in two ways. Three ThemeTextView fields
 * come in from the subclass, which takes them from its id-mapped slots. Fields a, b and c are
 * looked up by id on the root view in the constructor. inflate and bind resolve the concrete
 * binding for this layout through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityPrivacyPolicyLimitBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final View b;
    public final TextView c;

    public final ThemeTextView btAgree;
    public final ThemeTextView btDisagree;
    public final ThemeTextView tvPp;

    /**
     * The views passed in are stored first, and then three more are found on root by id. A lookup
     * for an id that the layout does not contain leaves that field null.
     */
    protected ActivityPrivacyPolicyLimitBinding(Object bindingComponent, View root, int localFieldCount, ThemeTextView btAgree, ThemeTextView btDisagree, ThemeTextView tvPp) {
        super(bindingComponent, root, localFieldCount);
        this.btAgree = btAgree;
        this.btDisagree = btDisagree;
        this.tvPp = tvPp;
        this.a = root.findViewById(R.id.layout_background);
        this.b = root.findViewById(R.id.layout_bottom);
        this.c = root.findViewById(R.id.tv_welcome_desc);
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root or only takes its layout
     * parameters.
     */
    public static ActivityPrivacyPolicyLimitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_privacy_policy_limit, root, attachToRoot);
    }

    /**
     * The cast holds only when view is the root of this layout.
     */
    public static ActivityPrivacyPolicyLimitBinding bind(View view) {
        return (ActivityPrivacyPolicyLimitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_privacy_policy_limit);
    }
}
