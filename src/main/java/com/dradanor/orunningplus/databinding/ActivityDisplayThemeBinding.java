/*
 * Typed entry point for the activity_display_theme layout. It keeps the included toolbar binding,
 * three ImageViews, four FrameLayouts and four TextViews as final fields, each set once by a
 * subclass constructor. No view is looked up here: each arrives as a constructor argument in a
 * fixed order that the subclass must follow. inflate and bind produce an instance through
 * DataBindingUtil with the activity_display_theme layout id.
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

public abstract class ActivityDisplayThemeBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivAlternateTheme;
    public final ImageView ivDefaultTheme;
    public final ImageView ivSystemTheme;
    public final FrameLayout layoutFirstOption;
    public final FrameLayout layoutSecondOption;
    public final FrameLayout layoutThirdOption;
    public final FrameLayout rootLayout;
    public final TextView tvFirstLabel;
    public final TextView tvFourthLabel;
    public final TextView tvSecondLabel;
    public final TextView tvThirdLabel;

    /**
     * The arguments are positional and several share a type, so swapping two FrameLayouts or two
     * TextViews still compiles but assigns the wrong view to a field.
     */
    protected ActivityDisplayThemeBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, ImageView ivAlternateTheme, ImageView ivDefaultTheme, ImageView ivSystemTheme, FrameLayout layoutFirstOption, FrameLayout layoutSecondOption, FrameLayout layoutThirdOption, FrameLayout rootLayout, TextView tvFirstLabel, TextView tvFourthLabel, TextView tvSecondLabel, TextView tvThirdLabel) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.ivAlternateTheme = ivAlternateTheme;
        this.ivDefaultTheme = ivDefaultTheme;
        this.ivSystemTheme = ivSystemTheme;
        this.layoutFirstOption = layoutFirstOption;
        this.layoutSecondOption = layoutSecondOption;
        this.layoutThirdOption = layoutThirdOption;
        this.rootLayout = rootLayout;
        this.tvFirstLabel = tvFirstLabel;
        this.tvFourthLabel = tvFourthLabel;
        this.tvSecondLabel = tvSecondLabel;
        this.tvThirdLabel = tvThirdLabel;
    }

    public static ActivityDisplayThemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_display_theme, root, attachToRoot);
    }

    public static ActivityDisplayThemeBinding bind(View view) {
        // The cast relies on DataBindingUtil returning the subclass registered for this layout id.
        return (ActivityDisplayThemeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_display_theme);
    }
}
