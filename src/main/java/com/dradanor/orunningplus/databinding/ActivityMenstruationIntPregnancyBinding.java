/*
 * Abstract binding for the activity_menstruation_int_pregnancy layout. It holds final references
 * to an included toolbar binding, a background frame and five text views, all handed in by a
 * subclass constructor. Callers get an instance through inflate or bind. Both go through
 * DataBindingUtil with the same layout resource id, so the concrete subclass DataBindingUtil picks
 * for that layout decides which views reach these fields.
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

public abstract class ActivityMenstruationIntPregnancyBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout layoutBg;
    public final TextView tvFirstTrimester;
    public final TextView tvPregnancyTime;
    public final TextView tvSecondTrimester;
    public final TextView tvThirdTrimester;
    public final TextView tvTitle;

    /**
     * Stores each argument exactly as given, so a null passed for any view stays null in the
     * matching field.
     */
    protected ActivityMenstruationIntPregnancyBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, FrameLayout layoutBg, TextView tvFirstTrimester, TextView tvPregnancyTime, TextView tvSecondTrimester, TextView tvThirdTrimester, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.layoutBg = layoutBg;
        this.tvFirstTrimester = tvFirstTrimester;
        this.tvPregnancyTime = tvPregnancyTime;
        this.tvSecondTrimester = tvSecondTrimester;
        this.tvThirdTrimester = tvThirdTrimester;
        this.tvTitle = tvTitle;
    }

    public static ActivityMenstruationIntPregnancyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates new views; whether they are added to root is decided by attachToRoot.
        return DataBindingUtil.inflate(inflater, R.layout.activity_menstruation_int_pregnancy, root, attachToRoot);
    }

    public static ActivityMenstruationIntPregnancyBinding bind(View view) {
        // Binds views that are already inflated instead of creating new ones, using the default
        // component held by DataBindingUtil.
        return (ActivityMenstruationIntPregnancyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_menstruation_int_pregnancy);
    }
}
