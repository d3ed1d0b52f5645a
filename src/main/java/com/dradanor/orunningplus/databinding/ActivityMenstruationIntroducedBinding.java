/*
 * Abstract binding for the activity_menstruation_introduced layout, holding a back image, a
 * background frame, three text views and a plain background view supplied by a subclass. inflate
 * and bind resolve the concrete type through DataBindingUtil with the
 * activity_menstruation_introduced id, either inflating fresh views or binding views that already
 * exist.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityMenstruationIntroducedBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final FrameLayout layoutBg;
    public final TextView tvContent;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final View viewBackground;

    /**
     * Stores each argument unchanged; viewBackground is typed as plain View, so only View methods
     * are reachable on it without a cast.
     */
    protected ActivityMenstruationIntroducedBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, FrameLayout layoutBg, TextView tvContent, TextView tvSubtitle, TextView tvTitle, View viewBackground) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.layoutBg = layoutBg;
        this.tvContent = tvContent;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewBackground = viewBackground;
    }

    public static ActivityMenstruationIntroducedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_menstruation_introduced, root, attachToRoot);
    }

    public static ActivityMenstruationIntroducedBinding bind(View view) {
        // Uses the default component from DataBindingUtil and casts the result to this type.
        return (ActivityMenstruationIntroducedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_menstruation_introduced);
    }
}
