/*
 * Binds the ECG measuring screen's layout. The public constructor has mapBindings collect the root
 * and 21 views with ids into a 22-slot array, and the private constructor casts each slot and
 * hands it to the base class. The layout has no binding expressions or variables, so mDirtyFlags
 * is the only state: invalidateAll sets bit 0 and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.ecg.EcgShowView;

public class ActivityEcgMeasurBindingImpl extends ActivityEcgMeasurBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take 1 through 21, and the size 22 given to mapBindings is one more than the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_dialog_cancel, 1);
        sViewsWithIds.put(R.id.btn_dialog_ok, 2);
        sViewsWithIds.put(R.id.ecg_view, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.layout_ecg_data, 5);
        sViewsWithIds.put(R.id.layout_no_data, 6);
        sViewsWithIds.put(R.id.layout_optional, 7);
        sViewsWithIds.put(R.id.layout_root, 8);
        sViewsWithIds.put(R.id.tv_hr_num, 9);
        sViewsWithIds.put(R.id.tv_hrv, 10);
        sViewsWithIds.put(R.id.tv_measure, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
        sViewsWithIds.put(R.id.tv_qt, 13);
        sViewsWithIds.put(R.id.tv_shrv, 14);
        sViewsWithIds.put(R.id.tv_sqt, 15);
        sViewsWithIds.put(R.id.tv_tips1, 16);
        sViewsWithIds.put(R.id.tv_tips2, 17);
        sViewsWithIds.put(R.id.tv_tips3, 18);
        sViewsWithIds.put(R.id.tv_tips4, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.view_header, 21);
    }

    public ActivityEcgMeasurBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No layouts are included here, so null is passed for the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityEcgMeasurBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable is tracked. Each cast must match the type of the
        // view with that id in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (EcgShowView) bindings[3]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[9]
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
            , (View) bindings[21]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the view later. The
        // line above clears the tag that mapBindings used to locate the root.
        setRootTag(root);
        // Java runs the field initializer right after the super call returns, so mDirtyFlags holds
        // all ones here, and this call replaces that with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the lock on this, the same lock that hasPendingBindings and executeBindings
        // take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
