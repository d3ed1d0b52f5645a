/*
 * Declares the binding for the pre-sleep summary item, fourteen ThemeTextViews grouped by name
 * into reference, awake, deep and light readings. The constructor stores each view under its long
 * name and a second time under a single-letter alias. Each pair of fields therefore refers to one
 * view object, and a change made through either name shows on the same widget. The binding
 * observes no fields. inflate and bind go through DataBindingUtil with the item_sleep_presleep
 * layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ItemSleepPresleepBinding extends ViewDataBinding {
    /**
     * The awake, deep and light groups each have a label, Avg, Time and Value field. Two reference
     * fields come first, and together they make the fourteen views.
     */
    public final ThemeTextView tvReferenceDeep;
    public final ThemeTextView tvReferenceLight;
    public final ThemeTextView tvSleepAwake;
    public final ThemeTextView tvSleepAwakeAvg;
    public final ThemeTextView tvSleepAwakeTime;
    public final ThemeTextView tvSleepAwakeValue;
    public final ThemeTextView tvSleepPresleepStateDeep;
    public final ThemeTextView tvSleepPresleepStateDeepAvg;
    public final ThemeTextView tvSleepPresleepStateDeepTime;
    public final ThemeTextView tvSleepPresleepStateDeepValue;
    public final ThemeTextView tvSleepPresleepStateLight;
    public final ThemeTextView tvSleepPresleepStateLightAvg;
    public final ThemeTextView tvSleepPresleepStateLightTime;
    public final ThemeTextView tvSleepPresleepStateLightValue;
    // The same views under the short names that the shrunk callers read, in declaration order.
    public final ThemeTextView a;
    public final ThemeTextView b;
    public final ThemeTextView c;
    public final ThemeTextView d;
    public final ThemeTextView e;
    public final ThemeTextView f;
    public final ThemeTextView g;
    public final ThemeTextView h;
    public final ThemeTextView i;
    public final ThemeTextView j;
    public final ThemeTextView k;
    public final ThemeTextView l;
    public final ThemeTextView m;
    public final ThemeTextView n;

    /**
     * All fourteen parameters are ThemeTextViews, so any reordering compiles silently and
     * misplaces views. Because the aliases are assigned from the same parameters, a swap would
     * mislabel both names at once.
     */
    protected ItemSleepPresleepBinding(Object bindingComponent, View root, ThemeTextView tvReferenceDeep, ThemeTextView tvReferenceLight, ThemeTextView tvSleepAwake, ThemeTextView tvSleepAwakeAvg, ThemeTextView tvSleepAwakeTime, ThemeTextView tvSleepAwakeValue, ThemeTextView tvSleepPresleepStateDeep, ThemeTextView tvSleepPresleepStateDeepAvg, ThemeTextView tvSleepPresleepStateDeepTime, ThemeTextView tvSleepPresleepStateDeepValue, ThemeTextView tvSleepPresleepStateLight, ThemeTextView tvSleepPresleepStateLightAvg, ThemeTextView tvSleepPresleepStateLightTime, ThemeTextView tvSleepPresleepStateLightValue) {
        super(bindingComponent, root, 0);
        this.tvReferenceDeep = tvReferenceDeep;
        this.tvReferenceLight = tvReferenceLight;
        this.tvSleepAwake = tvSleepAwake;
        this.tvSleepAwakeAvg = tvSleepAwakeAvg;
        this.tvSleepAwakeTime = tvSleepAwakeTime;
        this.tvSleepAwakeValue = tvSleepAwakeValue;
        this.tvSleepPresleepStateDeep = tvSleepPresleepStateDeep;
        this.tvSleepPresleepStateDeepAvg = tvSleepPresleepStateDeepAvg;
        this.tvSleepPresleepStateDeepTime = tvSleepPresleepStateDeepTime;
        this.tvSleepPresleepStateDeepValue = tvSleepPresleepStateDeepValue;
        this.tvSleepPresleepStateLight = tvSleepPresleepStateLight;
        this.tvSleepPresleepStateLightAvg = tvSleepPresleepStateLightAvg;
        this.tvSleepPresleepStateLightTime = tvSleepPresleepStateLightTime;
        this.tvSleepPresleepStateLightValue = tvSleepPresleepStateLightValue;
        // The aliases a to n follow the parameter order. For example, a is tvReferenceDeep, f is
        // tvSleepAwakeValue and n is tvSleepPresleepStateLightValue. A new view added to the list
        // shifts every alias after it unless it goes at the end.
        this.a = tvReferenceDeep;
        this.b = tvReferenceLight;
        this.c = tvSleepAwake;
        this.d = tvSleepAwakeAvg;
        this.e = tvSleepAwakeTime;
        this.f = tvSleepAwakeValue;
        this.g = tvSleepPresleepStateDeep;
        this.h = tvSleepPresleepStateDeepAvg;
        this.i = tvSleepPresleepStateDeepTime;
        this.j = tvSleepPresleepStateDeepValue;
        this.k = tvSleepPresleepStateLight;
        this.l = tvSleepPresleepStateLightAvg;
        this.m = tvSleepPresleepStateLightTime;
        this.n = tvSleepPresleepStateLightValue;
    }

    public static ItemSleepPresleepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attachment to root happens only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_sleep_presleep, root, attachToRoot);
    }

    public static ItemSleepPresleepBinding bind(View view) {
        // The cast is valid only for a view inflated from item_sleep_presleep.
        return (ItemSleepPresleepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sleep_presleep);
    }
}
