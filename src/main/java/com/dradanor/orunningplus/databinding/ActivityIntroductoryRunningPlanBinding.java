/*
 * Holds the toolbar's back and share icons for activity_introductory_running_plan, which a
 * subclass passes in. inflate and bind resolve the concrete class through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityIntroductoryRunningPlanBinding extends ViewDataBinding {
    /** The toolbar's back icon. */
    public final ImageView ivBack;
    /** The toolbar's share icon (asks before leaving the app). */
    public final ImageView ivShare;

    /**
     * Both icons are ImageView, so the argument order alone decides which becomes ivBack and which
     * becomes ivShare.
     */
    protected ActivityIntroductoryRunningPlanBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivShare) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
    }

    public static ActivityIntroductoryRunningPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil selects the generated subclass for activity_introductory_running_plan.
        return DataBindingUtil.inflate(inflater, R.layout.activity_introductory_running_plan, root, attachToRoot);
    }

    public static ActivityIntroductoryRunningPlanBinding bind(View view) {
        // Binds a view that is already inflated, using the default component.
        return (ActivityIntroductoryRunningPlanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_introductory_running_plan);
    }
}
