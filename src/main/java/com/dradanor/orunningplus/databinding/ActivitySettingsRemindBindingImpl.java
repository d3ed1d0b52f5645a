/*
 * Concrete binding for activity_settings_remind with no variables and no observable fields. Its
 * constructor finds the frame layout, logo, app name and view pager by id in the given view and
 * hands them to the superclass. It keeps the supplied LinearLayout as rootLayout. Rebinding only
 * tracks a dirty-flag word under the object's lock: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivitySettingsRemindBindingImpl extends ActivitySettingsRemindBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is left empty, so mapBindings gets no id-to-slot entries from this class.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final LinearLayout rootLayout;

    public ActivitySettingsRemindBindingImpl(View view, ImageView image2, LinearLayout root, DataBindingComponent component, NoScrollViewPager pager4, ToolbarTextView toolbarText3) {
        // All four superclass views come from findViewById on the passed view, so any id missing
        // from the tree yields a null field. The local field count of zero means no observables
        // are tracked.
        super(component, view, 0
            , (FrameLayout) view.findViewById(R.id.layout_root)
            , (ImageView) view.findViewById(R.id.toolbar_app_logo)
            , (ToolbarTextView) view.findViewById(R.id.toolbar_app_name)
            , (ViewPager) view.findViewById(R.id.view_pager)
            );
        // Stored as given and not looked up by id, so it is whatever LinearLayout the caller
        // supplies.
        this.rootLayout = root;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough for hasPendingBindings to return true. requestRebind is
                // called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that invalidateAll and executeBindings use to
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables to set, yet true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the rebind consists only of resetting the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
