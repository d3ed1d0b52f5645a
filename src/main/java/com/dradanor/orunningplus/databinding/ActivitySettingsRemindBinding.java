/*
 * Abstract binding for the activity_settings_remind layout. It holds four views as public final
 * fields, which a subclass constructor fills exactly once. Static inflate and bind methods resolve
 * the concrete binding through DataBindingUtil, using this layout id and the default component.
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
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public abstract class ActivitySettingsRemindBinding extends ViewDataBinding {
    public final FrameLayout layoutRoot;
    public final ImageView toolbarAppLogo;
    public final ToolbarTextView toolbarAppName;
    public final ViewPager viewPager;

    /**
     * The superclass is set up first, and then each view argument is stored as given. A null
     * argument leaves its field null for the binding's lifetime, because the fields are final.
     */
    protected ActivitySettingsRemindBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layoutRoot, ImageView toolbarAppLogo, ToolbarTextView toolbarAppName, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.toolbarAppLogo = toolbarAppLogo;
        this.toolbarAppName = toolbarAppName;
        this.viewPager = viewPager;
    }

    public static ActivitySettingsRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_settings_remind, root, attachToRoot);
    }

    public static ActivitySettingsRemindBinding bind(View view) {
        // The cast relies on the library returning a subclass of this type for
        // activity_settings_remind. Passing a view inflated from another layout breaks that
        // assumption.
        return (ActivitySettingsRemindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_remind);
    }
}
