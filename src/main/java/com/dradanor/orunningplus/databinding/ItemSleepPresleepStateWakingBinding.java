/*
 * Data-binding base for the item_sleep_presleep_state_waking layout that exposes its views as
 * public final fields for callers to fill in. Six states, calm, droopy, excellent, sad, sleepy and
 * unrecorded, each get a progress bar plus a label, days and value text view, with row layouts and
 * a title around them. The protected constructor stores every view under its long name and stores
 * the root and text views again under a short alias. inflate and bind route through
 * DataBindingUtil and this layout's id.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ItemSleepPresleepStateWakingBinding extends ViewDataBinding {
    /**
     * Outer layout of the item; a holds the same reference.
     */
    public final LinearLayout rootLayout;
    /**
     * The six row layouts have no short alias, so only these names reach them.
     */
    public final LinearLayout rowLayout2;
    public final LinearLayout rowLayout3;
    public final LinearLayout rowLayout4;
    public final LinearLayout rowLayout5;
    public final LinearLayout rowLayout6;
    public final LinearLayout rowLayout7;
    /**
     * The progress bars, one per state, likewise have no short alias.
     */
    public final ProgressBar calmProgress;
    public final ProgressBar droopyProgress;
    public final ProgressBar excellentProgress;
    public final ProgressBar sadProgress;
    public final ProgressBar sleepyProgress;
    public final ProgressBar unrecordedProgress;
    /**
     * Each state has a label, days and value view in this order, and the constructor assigns the
     * aliases n to E in that same order, three per state.
     */
    public final ThemeTextView calmLabel;
    public final ThemeTextView calmDays;
    public final ThemeTextView calmValue;
    public final ThemeTextView droopyLabel;
    public final ThemeTextView droopyDays;
    public final ThemeTextView droopyValue;
    public final ThemeTextView excellentLabel;
    public final ThemeTextView excellentDays;
    public final ThemeTextView excellentValue;
    public final ThemeTextView sadLabel;
    public final ThemeTextView sadDays;
    public final ThemeTextView sadValue;
    public final ThemeTextView sleepyLabel;
    public final ThemeTextView sleepyDays;
    public final ThemeTextView sleepyValue;
    public final ThemeTextView unrecordedLabel;
    public final ThemeTextView unrecordedDays;
    public final ThemeTextView unrecordedValue;
    /**
     * Heading view, also reachable as F.
     */
    public final ThemeTextView stateTitle;
    // The same views under the short names that the shrunk callers read, in declaration order.
    public final LinearLayout a;
    public final ThemeTextView n;
    public final ThemeTextView o;
    public final ThemeTextView p;
    public final ThemeTextView q;
    public final ThemeTextView r;
    public final ThemeTextView s;
    public final ThemeTextView t;
    public final ThemeTextView u;
    public final ThemeTextView v;
    public final ThemeTextView w;
    public final ThemeTextView x;
    public final ThemeTextView y;
    public final ThemeTextView z;
    public final ThemeTextView A;
    public final ThemeTextView B;
    public final ThemeTextView C;
    public final ThemeTextView D;
    public final ThemeTextView E;
    public final ThemeTextView F;

    /**
     * Argument order must match the parameter names: many parameters share a type, so swapped
     * arguments still compile and wire the wrong view.
     */
    protected ItemSleepPresleepStateWakingBinding(Object bindingComponent, View root, LinearLayout rootLayout, LinearLayout rowLayout2, LinearLayout rowLayout3, LinearLayout rowLayout4, LinearLayout rowLayout5, LinearLayout rowLayout6, LinearLayout rowLayout7, ProgressBar calmProgress, ProgressBar droopyProgress, ProgressBar excellentProgress, ProgressBar sadProgress, ProgressBar sleepyProgress, ProgressBar unrecordedProgress, ThemeTextView calmLabel, ThemeTextView calmDays, ThemeTextView calmValue, ThemeTextView droopyLabel, ThemeTextView droopyDays, ThemeTextView droopyValue, ThemeTextView excellentLabel, ThemeTextView excellentDays, ThemeTextView excellentValue, ThemeTextView sadLabel, ThemeTextView sadDays, ThemeTextView sadValue, ThemeTextView sleepyLabel, ThemeTextView sleepyDays, ThemeTextView sleepyValue, ThemeTextView unrecordedLabel, ThemeTextView unrecordedDays, ThemeTextView unrecordedValue, ThemeTextView stateTitle) {
        // Zero local fields means no Observable object is tracked, so no data change here triggers
        // a rebind.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.calmProgress = calmProgress;
        this.droopyProgress = droopyProgress;
        this.excellentProgress = excellentProgress;
        this.sadProgress = sadProgress;
        this.sleepyProgress = sleepyProgress;
        this.unrecordedProgress = unrecordedProgress;
        this.calmLabel = calmLabel;
        this.calmDays = calmDays;
        this.calmValue = calmValue;
        this.droopyLabel = droopyLabel;
        this.droopyDays = droopyDays;
        this.droopyValue = droopyValue;
        this.excellentLabel = excellentLabel;
        this.excellentDays = excellentDays;
        this.excellentValue = excellentValue;
        this.sadLabel = sadLabel;
        this.sadDays = sadDays;
        this.sadValue = sadValue;
        this.sleepyLabel = sleepyLabel;
        this.sleepyDays = sleepyDays;
        this.sleepyValue = sleepyValue;
        this.unrecordedLabel = unrecordedLabel;
        this.unrecordedDays = unrecordedDays;
        this.unrecordedValue = unrecordedValue;
        this.stateTitle = stateTitle;
        // Each alias receives the very argument its long-named field got, so for example n and
        // calmLabel are one view and F and stateTitle are one view.
        this.a = rootLayout;
        this.n = calmLabel;
        this.o = calmDays;
        this.p = calmValue;
        this.q = droopyLabel;
        this.r = droopyDays;
        this.s = droopyValue;
        this.t = excellentLabel;
        this.u = excellentDays;
        this.v = excellentValue;
        this.w = sadLabel;
        this.x = sadDays;
        this.y = sadValue;
        this.z = sleepyLabel;
        this.A = sleepyDays;
        this.B = sleepyValue;
        this.C = unrecordedLabel;
        this.D = unrecordedDays;
        this.E = unrecordedValue;
        this.F = stateTitle;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Passes its arguments unchanged to the inherited protected static
        // ViewDataBinding.mapBindings, which walks root and returns an array of numBindings slots
        // holding tagged views, included bindings and, when viewsWithIds is given, views found by
        // id.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        // Overrides only to widen the inherited protected method to public; the parent call
        // records this binding on the given view so it can later be found from that view.
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        // Also widens visibility; the parent marks the given binding as contained in this one, so
        // its rebind requests go through this binding, and null is ignored.
        super.setContainedBinding(binding);
    }

    public static ItemSleepPresleepStateWakingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; DataBindingUtil returns the
        // binding registered for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.item_sleep_presleep_state_waking, root, attachToRoot);
    }

    public static ItemSleepPresleepStateWakingBinding bind(View view) {
        // Uses the default component; the cast assumes the mapper returns this type for this
        // layout id.
        return (ItemSleepPresleepStateWakingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sleep_presleep_state_waking);
    }
}
