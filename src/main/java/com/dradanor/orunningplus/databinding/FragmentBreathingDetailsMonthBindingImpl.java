/*
 * Fills the fields of FragmentBreathingDetailsMonthBinding from a view tree rooted at a
 * LinearLayout. mapBindings sorts views into a 20-slot array by the ids in sViewsWithIds, and the
 * private constructor passes slots 1 to 19 to the parent in order. With no variables or observed
 * fields, a binding pass only clears the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

public class FragmentBreathingDetailsMonthBindingImpl extends FragmentBreathingDetailsMonthBinding  {

    /**
     * Slots 1 to 18 are cast to TextView, and R.id.time_selector at 19 becomes the DateSelectView
     * passed last. Slot 0 is the root and has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 1);
        sViewsWithIds.put(R.id.divider2, 2);
        sViewsWithIds.put(R.id.divider3, 3);
        sViewsWithIds.put(R.id.info_button, 4);
        sViewsWithIds.put(R.id.measure_button, 5);
        sViewsWithIds.put(R.id.primary_text1, 6);
        sViewsWithIds.put(R.id.primary_text2, 7);
        sViewsWithIds.put(R.id.primary_text3, 8);
        sViewsWithIds.put(R.id.primary_text4, 9);
        sViewsWithIds.put(R.id.primary_text5, 10);
        sViewsWithIds.put(R.id.secondary_text1, 11);
        sViewsWithIds.put(R.id.secondary_text2, 12);
        sViewsWithIds.put(R.id.secondary_text3, 13);
        sViewsWithIds.put(R.id.secondary_text4, 14);
        sViewsWithIds.put(R.id.secondary_text5, 15);
        sViewsWithIds.put(R.id.secondary_text6, 16);
        sViewsWithIds.put(R.id.secondary_text7, 17);
        sViewsWithIds.put(R.id.secondary_text8, 18);
        sViewsWithIds.put(R.id.time_selector, 19);
    }

    public FragmentBreathingDetailsMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 20 is the 19 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentBreathingDetailsMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the slot numbers above. A view of another type at one of these
        // ids makes the cast throw. The root's tag is cleared after the call.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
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
            , (DateSelectView) bindings[19]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Placed after every field is set, so the first pass is scheduled on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use. It is
        // true from construction until a pass has run.
        synchronized(this) {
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
        // Nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
