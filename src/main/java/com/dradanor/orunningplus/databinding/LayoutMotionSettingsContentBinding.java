/*
 * Wraps a root view that must be a ScrollView. There is no inflate method, so callers inflate the
 * layout themselves and pass its root to bind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/** The scrolling content of the sport settings page (layout_motion_settings_content). */
public final class LayoutMotionSettingsContentBinding implements ViewBinding {
    private final ScrollView rootView;
    public final ScrollView scrollView;

    private LayoutMotionSettingsContentBinding(ScrollView rootView) {
        this.rootView = rootView;
        // scrollView and rootView hold the same instance, and no child lookups are made.
        this.scrollView = rootView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static LayoutMotionSettingsContentBinding bind(View rootView) {
        return new LayoutMotionSettingsContentBinding((ScrollView) rootView);
    }
}
