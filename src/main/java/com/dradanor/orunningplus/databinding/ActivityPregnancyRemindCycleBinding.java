/*
 * Gives typed access to the views of the activity_pregnancy_remind_cycle layout, and offers two
 * ways to get them: inflate builds the view tree from that layout, and bind wraps a tree that is
 * already inflated. Both calls go through DataBindingUtil, which resolves the concrete subclass by
 * layout id, and that subclass passes the views into the protected constructor. Each of the four
 * options has a checked view, an unchecked view and a label. includeToolbar is the nested binding
 * of an included toolbar layout, not a plain view.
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

public abstract class ActivityPregnancyRemindCycleBinding extends ViewDataBinding {
    /**
     * Binding for the included toolbar layout; the subclass forwards invalidation, pending checks
     * and lifecycle to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final TextView firstOptionChecked;
    public final TextView firstOptionUnchecked;
    public final TextView fourthOptionChecked;
    public final TextView fourthOptionUnchecked;
    public final FrameLayout layoutRoot;
    public final TextView secondOptionChecked;
    public final TextView secondOptionUnchecked;
    public final TextView thirdOptionChecked;
    public final TextView thirdOptionUnchecked;
    public final TextView tvFirstOption;
    public final TextView tvFourthOption;
    public final TextView tvSecondOption;
    public final TextView tvThirdOption;

    /**
     * Stores the views in the order the subclass passes them. Most arguments share the TextView
     * type, so two swapped arguments would still compile and would point a field at the wrong
     * view.
     */
    protected ActivityPregnancyRemindCycleBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, TextView firstOptionChecked, TextView firstOptionUnchecked, TextView fourthOptionChecked, TextView fourthOptionUnchecked, FrameLayout layoutRoot, TextView secondOptionChecked, TextView secondOptionUnchecked, TextView thirdOptionChecked, TextView thirdOptionUnchecked, TextView tvFirstOption, TextView tvFourthOption, TextView tvSecondOption, TextView tvThirdOption) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.firstOptionChecked = firstOptionChecked;
        this.firstOptionUnchecked = firstOptionUnchecked;
        this.fourthOptionChecked = fourthOptionChecked;
        this.fourthOptionUnchecked = fourthOptionUnchecked;
        this.layoutRoot = layoutRoot;
        this.secondOptionChecked = secondOptionChecked;
        this.secondOptionUnchecked = secondOptionUnchecked;
        this.thirdOptionChecked = thirdOptionChecked;
        this.thirdOptionUnchecked = thirdOptionUnchecked;
        this.tvFirstOption = tvFirstOption;
        this.tvFourthOption = tvFourthOption;
        this.tvSecondOption = tvSecondOption;
        this.tvThirdOption = tvThirdOption;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the new tree is added to root, and when false
     * root only supplies layout parameters.
     */
    public static ActivityPregnancyRemindCycleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_pregnancy_remind_cycle, root, attachToRoot);
    }

    /**
     * Uses the default binding component, and the lookup is keyed by this layout id, so view must
     * be the root of this layout for the cast to hold.
     */
    public static ActivityPregnancyRemindCycleBinding bind(View view) {
        return (ActivityPregnancyRemindCycleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pregnancy_remind_cycle);
    }
}
