/*
 * Custom-dial binding that maps seven slots from the root view and hands slots 1 to 3, 5 and 6 to
 * the parent as typed views. The toolbar is bound separately by id. After construction it clears
 * the root container's tag, tags root with itself and invalidates, so a rebind is scheduled right
 * away. From then on, the dirty flag alone tracks pending work.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public class ActivityDialCustomBindingImpl extends ActivityDialCustomBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices read in the private constructor: ai_dial_entry
        // takes 1, rv_dial takes 6, and slot 0 holds the root container.
        sViewsWithIds.put(R.id.ai_dial_entry, 1);
        sViewsWithIds.put(R.id.custom_dial_entry, 2);
        sViewsWithIds.put(R.id.dial_request_entry, 3);
        sViewsWithIds.put(R.id.include_toolbar, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.rv_dial, 6);
    }

    public ActivityDialCustomBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityDialCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar))
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags root so the binding can be found again from its view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the request to rebind follows outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores any variable, returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
