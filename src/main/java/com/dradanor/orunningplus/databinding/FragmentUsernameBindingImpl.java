/*
 * This is the concrete binding for the username layout. The public constructor has the library
 * gather the root and five id-tagged views into a six-slot array. The private constructor casts
 * each slot to the matching base-class field, tags the root and requests the first pass. The
 * layout declares no variables, so the dirty flags just go from all-set, to bit 0, to 0 after each
 * pass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class FragmentUsernameBindingImpl extends FragmentUsernameBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids map to array slots 1 to 5, and slot 0 is the root. Their order must match the
        // argument order in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.source_progressbar, 1);
        sViewsWithIds.put(R.id.bt_skipsaveuser, 2);
        sViewsWithIds.put(R.id.iv_saveusername, 3);
        sViewsWithIds.put(R.id.cl_info_bg, 4);
        sViewsWithIds.put(R.id.et_saveusername, 5);
    }

    public FragmentUsernameBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots hold the root plus the five ids. A null include argument means the progress
        // bar comes back as a raw view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar slot is wrapped in its own binding only when it is non-null. The other
        // slots are cast directly, so a view of the wrong class would throw ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? LayoutSourceProgressbarBinding.bind((View) bindings[1]) : null
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This overrides the all-ones initial value with 0x1, so exactly one pending bit remains
        // until executeBindings runs.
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
        synchronized(this) {
            // For example, this returns true right after construction, because the flags are 0x1,
            // and false once a pass has reset them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This accepts any variable id and returns true, because there is nothing to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a pass only resets the flags under the lock.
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
