/*
 * Abstract binding for the activity_message_remind_cycle layout, holding a nested title binding,
 * four text buttons, four check images and a themed text view. Nine fields come from the subclass
 * constructor, while tv is looked up on the root by its own id, so the subclass has no say in it.
 * inflate and bind route through DataBindingUtil with the activity_message_remind_cycle id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityMessageRemindCycleBinding extends ViewDataBinding {
    /**
     * Nested binding for the title bar, received already bound from the subclass.
     */
    public final LayoutTitleLayoutBinding titleLayout;
    public final TextView btnExpandVibrate;
    public final TextView btnServiceOff;
    public final TextView btnServiceOn;
    public final TextView btnVibrateMode;
    public final ImageView ivCheckFour;
    public final ImageView ivCheckOne;
    public final ImageView ivCheckThree;
    public final ImageView ivCheckTwo;
    /**
     * Filled by this class's constructor from root, not by a constructor argument.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView tv;

    /**
     * Views arrive in a fixed order; the four ImageView parameters share one type, so passing them
     * in a different order still compiles but puts each check image in the wrong field.
     */
    protected ActivityMessageRemindCycleBinding(Object bindingComponent, View root, int localFieldCount, LayoutTitleLayoutBinding titleLayout, TextView btnExpandVibrate, TextView btnServiceOff, TextView btnServiceOn, TextView btnVibrateMode, ImageView ivCheckFour, ImageView ivCheckOne, ImageView ivCheckThree, ImageView ivCheckTwo) {
        super(bindingComponent, root, localFieldCount);
        // The lookup runs against root right after the superclass constructor: tv is null if root
        // has no R.id.tv view, and a view with that id of another type throws ClassCastException.
        this.tv = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.tv);
        this.titleLayout = titleLayout;
        this.btnExpandVibrate = btnExpandVibrate;
        this.btnServiceOff = btnServiceOff;
        this.btnServiceOn = btnServiceOn;
        this.btnVibrateMode = btnVibrateMode;
        this.ivCheckFour = ivCheckFour;
        this.ivCheckOne = ivCheckOne;
        this.ivCheckThree = ivCheckThree;
        this.ivCheckTwo = ivCheckTwo;
    }

    public static ActivityMessageRemindCycleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_message_remind_cycle, root, attachToRoot);
    }

    public static ActivityMessageRemindCycleBinding bind(View view) {
        // Binds an existing view with the default component and casts the result to this type.
        return (ActivityMessageRemindCycleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_remind_cycle);
    }
}
