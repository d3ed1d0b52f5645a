/*
 * Typed holder for the health settings screen. It exposes the included toolbar's binding, a card,
 * a root FrameLayout, a set of item TextViews, a female-cycle ImageView and numbered section
 * titles. Subclasses supply every view through the protected constructor, which only stores them.
 * The static inflate and bind methods build or attach a binding for activity_settings_health
 * through DataBindingUtil, which chooses the concrete class.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySettingsHealthBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout; the concrete class forwards invalidation, pending
     * checks, lifecycle owner and execution to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final CardView cardContent;
    public final TextView itemAssistant;
    public final TextView itemBreast;
    public final TextView itemDial;
    public final TextView itemDrinkWater;
    public final TextView itemHeartRate;
    public final TextView itemHeartRateSetting;
    public final TextView itemHeartRateWarning;
    public final TextView itemMenstrual;
    public final TextView itemSensitivity;
    public final TextView itemTemperature;
    public final TextView itemTestReminder;
    /**
     * Unlike most fields, this view reaches the constructor from a mapped binding slot instead of
     * an id lookup in the concrete class.
     */
    public final ImageView ivFemaleCycle;
    /**
     * FrameLayout found by the layout_root id, distinct from the binding's own root view passed as
     * root.
     */
    public final FrameLayout layoutRoot;
    public final TextView tvEighthTitle;
    public final TextView tvFifthTitle;
    public final TextView tvFirstTitle;
    public final TextView tvFourthTitle;
    public final TextView tvHealthTitle;
    public final TextView tvNinthTitle;
    public final TextView tvSecondTitle;
    public final TextView tvSeventhTitle;
    public final TextView tvSixthTitle;
    public final TextView tvTenthTitle;
    public final TextView tvThirdTitle;

    /**
     * Fields are assigned exactly as passed, with no checks; a view the caller could not find
     * arrives as null and stays null, because the fields are final.
     */
    protected ActivitySettingsHealthBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, CardView cardContent, TextView itemAssistant, TextView itemBreast, TextView itemDial, TextView itemDrinkWater, TextView itemHeartRate, TextView itemHeartRateSetting, TextView itemHeartRateWarning, TextView itemMenstrual, TextView itemSensitivity, TextView itemTemperature, TextView itemTestReminder, ImageView ivFemaleCycle, FrameLayout layoutRoot, TextView tvEighthTitle, TextView tvFifthTitle, TextView tvFirstTitle, TextView tvFourthTitle, TextView tvHealthTitle, TextView tvNinthTitle, TextView tvSecondTitle, TextView tvSeventhTitle, TextView tvSixthTitle, TextView tvTenthTitle, TextView tvThirdTitle) {
        // The base constructor records the root view and the count of observable fields before any
        // field here is set.
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.cardContent = cardContent;
        this.itemAssistant = itemAssistant;
        this.itemBreast = itemBreast;
        this.itemDial = itemDial;
        this.itemDrinkWater = itemDrinkWater;
        this.itemHeartRate = itemHeartRate;
        this.itemHeartRateSetting = itemHeartRateSetting;
        this.itemHeartRateWarning = itemHeartRateWarning;
        this.itemMenstrual = itemMenstrual;
        this.itemSensitivity = itemSensitivity;
        this.itemTemperature = itemTemperature;
        this.itemTestReminder = itemTestReminder;
        this.ivFemaleCycle = ivFemaleCycle;
        this.layoutRoot = layoutRoot;
        this.tvEighthTitle = tvEighthTitle;
        this.tvFifthTitle = tvFifthTitle;
        this.tvFirstTitle = tvFirstTitle;
        this.tvFourthTitle = tvFourthTitle;
        this.tvHealthTitle = tvHealthTitle;
        this.tvNinthTitle = tvNinthTitle;
        this.tvSecondTitle = tvSecondTitle;
        this.tvSeventhTitle = tvSeventhTitle;
        this.tvSixthTitle = tvSixthTitle;
        this.tvTenthTitle = tvTenthTitle;
        this.tvThirdTitle = tvThirdTitle;
    }

    /**
     * With attachToRoot true the new views are added to root; otherwise root, if given, only
     * supplies layout parameters.
     */
    public static ActivitySettingsHealthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_settings_health, root, attachToRoot);
    }

    public static ActivitySettingsHealthBinding bind(View view) {
        return (ActivitySettingsHealthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_health);
    }
}
