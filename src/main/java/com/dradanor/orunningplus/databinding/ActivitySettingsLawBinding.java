/*
 * Typed holder for the legal settings screen, exposing the included toolbar binding, a content
 * card, two item TextViews, a root FrameLayout and three section titles. Views arrive through the
 * protected constructor, which assigns them without checks. The static inflate and bind methods go
 * through DataBindingUtil with activity_settings_law to obtain the concrete subclass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySettingsLawBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final CardView cardContent;
    public final TextView itemLegalTerms;
    public final TextView itemVulnerability;
    public final FrameLayout layoutRoot;
    public final TextView tvFirstTitle;
    public final TextView tvSecondTitle;
    public final TextView tvThirdTitle;

    /**
     * The base constructor runs before the fields are assigned; each field then keeps exactly the
     * reference passed, null included.
     */
    protected ActivitySettingsLawBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, CardView cardContent, TextView itemLegalTerms, TextView itemVulnerability, FrameLayout layoutRoot, TextView tvFirstTitle, TextView tvSecondTitle, TextView tvThirdTitle) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.cardContent = cardContent;
        this.itemLegalTerms = itemLegalTerms;
        this.itemVulnerability = itemVulnerability;
        this.layoutRoot = layoutRoot;
        this.tvFirstTitle = tvFirstTitle;
        this.tvSecondTitle = tvSecondTitle;
        this.tvThirdTitle = tvThirdTitle;
    }

    public static ActivitySettingsLawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_settings_law, root, attachToRoot);
    }

    /**
     * The default binding component is used, and the result is cast to this type.
     */
    public static ActivitySettingsLawBinding bind(View view) {
        return (ActivitySettingsLawBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_law);
    }
}
