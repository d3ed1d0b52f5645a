/*
 * Builds the Google Drive settings binding from an inflated tree. An include table places the
 * toolbar in slot 1, an id table places the other views in slots 2 to 23, and the constructor
 * casts those slots into the parent's 23 parameters, feeding two slots in twice. The toolbar
 * binding is attached as a child and follows every invalidate, pending check, lifecycle-owner
 * change and execution. The layout has no variables or observed fields, so a rebind clears one
 * flag and runs the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public class ActivityGoogleDirveBindingImpl extends ActivityGoogleDirveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: 0 is the root LinearLayout and 1 is the toolbar include. The id
        // table fills 2 to 5 and 8 to 23, and the same 24 goes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_background_and_logo, 2);
        sViewsWithIds.put(R.id.layout_sign_in, 3);
        sViewsWithIds.put(R.id.layout_signed_in, 4);
        sViewsWithIds.put(R.id.ln_wifi_constraint_info, 5);
        // The two SwitchButton ids sit in slots 8 and 9, and the casts below read them from there
        // with the SwitchButton type.
        sViewsWithIds.put(R.id.sw_regular_sync, 8);
        sViewsWithIds.put(R.id.switch_auto_sync, 9);
        sViewsWithIds.put(R.id.tv_account_name, 10);
        sViewsWithIds.put(R.id.tv_google_drive_buckup_now, 11);
        sViewsWithIds.put(R.id.tv_google_drive_description, 12);
        sViewsWithIds.put(R.id.tv_google_drive_falge, 13);
        sViewsWithIds.put(R.id.tv_google_drive_reset_backup, 14);
        sViewsWithIds.put(R.id.tv_google_drive_signout, 15);
        sViewsWithIds.put(R.id.tv_google_drive_tips, 16);
        sViewsWithIds.put(R.id.tv_last_synced, 17);
        sViewsWithIds.put(R.id.tv_regular_sync_interval, 18);
        sViewsWithIds.put(R.id.tv_regular_sync_interval_sub_title, 19);
        sViewsWithIds.put(R.id.tv_regular_sync_title, 20);
        sViewsWithIds.put(R.id.tv_sync_frequency, 21);
        sViewsWithIds.put(R.id.tv_wifi_constraint_title, 22);
        sViewsWithIds.put(R.id.ln_regular_sync_info, 23);
    }

    public ActivityGoogleDirveBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree once and returns the 24-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleDirveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are each passed twice, so layoutSignIn and loginLayout hold the same
        // FrameLayout, as do layoutSignedIn and loggedInLayout. Changing visibility through either
        // name acts on that one view.
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            // The signed-in and sign-in sections, under the names the sign-out and failure paths use.
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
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
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            );
        // Attaching the toolbar as a contained binding ties its rebinds to this binding's.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // At this point the field initializer has already set every flag bit; this call narrows
        // mDirtyFlags to 0x1, marks the toolbar dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero own flag answers true at once; otherwise the toolbar's pending state
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared for this layout, so every id returns true and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the toolbar follows the same lifecycle as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first, under the lock, means an invalidation that arrives while the toolbar
            // executes sets a new flag rather than being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
