/*
 * Declares the binding for the sleep-state mood picker item. It holds sixteen views: five
 * ImageViews, five LinearLayouts and six ThemeTextViews. By their names, the first fifteen form
 * five mood groups of icon, container and label, plus a heading text view. The constructor takes
 * the views already resolved and fixes them in place. The binding observes no fields, since it
 * always passes 0 as the local field count. inflate and bind go through DataBindingUtil with the
 * item_select_sleep_state_mood layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ItemSelectSleepStateMoodBinding extends ViewDataBinding {
    /**
     * The five icons appear in the same alphabetical mood order used for the containers and
     * labels: Calm, Droopy, Excellent, Sad, Sleepy. Keeping one order across the three groups
     * makes index-by-index pairing line up.
     */
    public final ImageView ivSelectSleepStateMoodCalm;
    public final ImageView ivSelectSleepStateMoodDroopy;
    public final ImageView ivSelectSleepStateMoodExcellent;
    public final ImageView ivSelectSleepStateMoodSad;
    public final ImageView ivSelectSleepStateMoodSleepy;
    public final LinearLayout llSleepStateMoodCalm;
    public final LinearLayout llSleepStateMoodDroopy;
    public final LinearLayout llSleepStateMoodExcellent;
    public final LinearLayout llSleepStateMoodSad;
    public final LinearLayout llSleepStateMoodSleepy;
    /**
     * This text view has no mood suffix and stands apart from the five per-mood labels.
     */
    public final ThemeTextView tvSleepStateMood;
    public final ThemeTextView tvSleepStateMoodCalm;
    public final ThemeTextView tvSleepStateMoodDroopy;
    public final ThemeTextView tvSleepStateMoodExcellent;
    public final ThemeTextView tvSleepStateMoodSad;
    public final ThemeTextView tvSleepStateMoodSleepy;

    /**
     * The sixteen parameters come in runs of one type, so swapping two neighbours compiles but
     * puts the wrong view in a field. The caller must pass them in exactly this order.
     */
    protected ItemSelectSleepStateMoodBinding(Object bindingComponent, View root, ImageView ivSelectSleepStateMoodCalm, ImageView ivSelectSleepStateMoodDroopy, ImageView ivSelectSleepStateMoodExcellent, ImageView ivSelectSleepStateMoodSad, ImageView ivSelectSleepStateMoodSleepy, LinearLayout llSleepStateMoodCalm, LinearLayout llSleepStateMoodDroopy, LinearLayout llSleepStateMoodExcellent, LinearLayout llSleepStateMoodSad, LinearLayout llSleepStateMoodSleepy, ThemeTextView tvSleepStateMood, ThemeTextView tvSleepStateMoodCalm, ThemeTextView tvSleepStateMoodDroopy, ThemeTextView tvSleepStateMoodExcellent, ThemeTextView tvSleepStateMoodSad, ThemeTextView tvSleepStateMoodSleepy) {
        // The local field count is fixed at 0 rather than taken from the caller, because this
        // binding observes no fields.
        super(bindingComponent, root, 0);
        this.ivSelectSleepStateMoodCalm = ivSelectSleepStateMoodCalm;
        this.ivSelectSleepStateMoodDroopy = ivSelectSleepStateMoodDroopy;
        this.ivSelectSleepStateMoodExcellent = ivSelectSleepStateMoodExcellent;
        this.ivSelectSleepStateMoodSad = ivSelectSleepStateMoodSad;
        this.ivSelectSleepStateMoodSleepy = ivSelectSleepStateMoodSleepy;
        this.llSleepStateMoodCalm = llSleepStateMoodCalm;
        this.llSleepStateMoodDroopy = llSleepStateMoodDroopy;
        this.llSleepStateMoodExcellent = llSleepStateMoodExcellent;
        this.llSleepStateMoodSad = llSleepStateMoodSad;
        this.llSleepStateMoodSleepy = llSleepStateMoodSleepy;
        this.tvSleepStateMood = tvSleepStateMood;
        this.tvSleepStateMoodCalm = tvSleepStateMoodCalm;
        this.tvSleepStateMoodDroopy = tvSleepStateMoodDroopy;
        this.tvSleepStateMoodExcellent = tvSleepStateMoodExcellent;
        this.tvSleepStateMoodSad = tvSleepStateMoodSad;
        this.tvSleepStateMoodSleepy = tvSleepStateMoodSleepy;
    }

    public static ItemSelectSleepStateMoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent is attached only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_select_sleep_state_mood, root, attachToRoot);
    }

    public static ItemSelectSleepStateMoodBinding bind(View view) {
        // The cast assumes the view came from item_select_sleep_state_mood.
        return (ItemSelectSleepStateMoodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_sleep_state_mood);
    }
}
