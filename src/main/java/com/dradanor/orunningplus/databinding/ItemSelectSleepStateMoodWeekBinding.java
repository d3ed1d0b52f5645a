/*
 * Declares the binding for a weekly mood row. It holds seven day icons, seven day labels, a title
 * text view and a LinearLayout root reference. The constructor stores views that the caller has
 * already looked up. Three methods re-expose ViewDataBinding's protected machinery as public: view
 * mapping, root tagging and contained-binding registration. With them, code outside the class can
 * build and register the binding. inflate and bind use DataBindingUtil with the
 * item_select_sleep_state_mood_week layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ItemSelectSleepStateMoodWeekBinding extends ViewDataBinding {
    /**
     * The icons are declared in the order fri, mon, sat, sun, tue, thu, wed, which matches the
     * constructor parameters one for one.
     */
    public final ImageView friIcon;
    public final ImageView monIcon;
    public final ImageView satIcon;
    public final ImageView sunIcon;
    public final ImageView tueIcon;
    public final ImageView thuIcon;
    public final ImageView wedIcon;
    public final LinearLayout rootLayout;
    public final ThemeTextView moodTitle;
    /**
     * The labels use a different order from the icons: thu comes before tue here, while the icons
     * put tue first.
     */
    public final ThemeTextView friLabel;
    public final ThemeTextView monLabel;
    public final ThemeTextView satLabel;
    public final ThemeTextView sunLabel;
    public final ThemeTextView thuLabel;
    public final ThemeTextView tueLabel;
    public final ThemeTextView wedLabel;

    /**
     * The day icons and the day labels each come as runs of seven parameters of the same type.
     * Within those runs tue and thu swap places between the icon run and the label run. A caller
     * that reuses one order for both runs would compile but attach the wrong day's view.
     */
    protected ItemSelectSleepStateMoodWeekBinding(Object bindingComponent, View root, ImageView friIcon, ImageView monIcon, ImageView satIcon, ImageView sunIcon, ImageView tueIcon, ImageView thuIcon, ImageView wedIcon, LinearLayout rootLayout, ThemeTextView moodTitle, ThemeTextView friLabel, ThemeTextView monLabel, ThemeTextView satLabel, ThemeTextView sunLabel, ThemeTextView thuLabel, ThemeTextView tueLabel, ThemeTextView wedLabel) {
        super(bindingComponent, root, 0);
        this.friIcon = friIcon;
        this.monIcon = monIcon;
        this.satIcon = satIcon;
        this.sunIcon = sunIcon;
        this.tueIcon = tueIcon;
        this.thuIcon = thuIcon;
        this.wedIcon = wedIcon;
        this.rootLayout = rootLayout;
        this.moodTitle = moodTitle;
        this.friLabel = friLabel;
        this.monLabel = monLabel;
        this.satLabel = satLabel;
        this.sunLabel = sunLabel;
        this.thuLabel = thuLabel;
        this.tueLabel = tueLabel;
        this.wedLabel = wedLabel;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        // The override only widens access to public; tagging the root with this binding is still
        // the superclass's work.
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        // The override only makes the method public and defers to the superclass to record the
        // binding.
        super.setContainedBinding(binding);
    }

    public static ItemSelectSleepStateMoodWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent receives the row only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_select_sleep_state_mood_week, root, attachToRoot);
    }

    public static ItemSelectSleepStateMoodWeekBinding bind(View view) {
        // The cast requires a view inflated from item_select_sleep_state_mood_week.
        return (ItemSelectSleepStateMoodWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_sleep_state_mood_week);
    }
}
