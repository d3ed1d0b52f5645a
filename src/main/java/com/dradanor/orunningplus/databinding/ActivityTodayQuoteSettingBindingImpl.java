/*
 * Builds the concrete binding for activity_today_quote_setting by mapping the inflated tree into
 * 19 slots and casting each into the base constructor. The toolbar_common include is registered as
 * a child. Invalidation, pending checks, the lifecycle owner and rebinds are all forwarded to it.
 * There are no variables or observed fields, so a rebind only clears the one flag and runs the
 * toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public class ActivityTodayQuoteSettingBindingImpl extends ActivityTodayQuoteSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // toolbar_common sits under the root in slot 0 and its binding takes slot 1. 19 is the
        // total: 1 root, plus 1 include, plus the 17 ids below in slots 2 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_today_quote_setting_root, 2);
        sViewsWithIds.put(R.id.rl_today_quote_setting_author, 3);
        sViewsWithIds.put(R.id.rl_today_quote_setting_notfication_time, 4);
        sViewsWithIds.put(R.id.rl_today_quote_setting_smart_watch, 5);
        sViewsWithIds.put(R.id.sw_today_quote_setting_author, 6);
        sViewsWithIds.put(R.id.sw_today_quote_setting_home, 7);
        sViewsWithIds.put(R.id.sw_today_quote_setting_notification, 8);
        sViewsWithIds.put(R.id.sw_today_quote_setting_smart_watch, 9);
        sViewsWithIds.put(R.id.tv_today_quote_setting_author_title, 10);
        sViewsWithIds.put(R.id.tv_today_quote_setting_home_title, 11);
        sViewsWithIds.put(R.id.tv_today_quote_setting_language, 12);
        sViewsWithIds.put(R.id.tv_today_quote_setting_language_title, 13);
        sViewsWithIds.put(R.id.tv_today_quote_setting_notification_title, 14);
        sViewsWithIds.put(R.id.tv_today_quote_setting_smart_watch_tip, 15);
        sViewsWithIds.put(R.id.tv_today_quote_setting_smart_watch_title, 16);
        sViewsWithIds.put(R.id.tv_today_quote_setting_time, 17);
        sViewsWithIds.put(R.id.tv_today_quote_setting_time_title, 18);
    }

    public ActivityTodayQuoteSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Must pass the same 19 as sIncludes, so every listed slot has a place in the returned
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTodayQuoteSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (SwitchButton) bindings[6]
            , (SwitchButton) bindings[7]
            , (SwitchButton) bindings[8]
            , (SwitchButton) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        // Registering the toolbar as contained sends its rebind requests up to this binding
        // instead of on its own schedule.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding for later lookup, then marks everything dirty for the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar too keeps its views in step when the whole screen is refreshed.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding as well.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to the toolbar binding too, so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
