/*
 * This is the concrete binding for the unit-setting layout. The public constructor has the library
 * gather the root and four id-tagged views into an array. The private constructor casts each array
 * slot into the base fields, tags the root and schedules a first pass. The layout declares no
 * variables or observed fields, so a binding pass does nothing except clear the dirty flags.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public class FragmentUnitSetBindingImpl extends FragmentUnitSetBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This maps each view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.source_progressbar, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.wv_unit, 4);
    }

    public FragmentUnitSetBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are five slots: the root plus the four ids above. No include information is
        // passed, so the progress bar arrives as a plain view and is wrapped below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentUnitSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The include slot is
        // null-checked, so a missing view leaves the field null instead of failing.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? LayoutSourceProgressbarBinding.bind((View) bindings[1]) : null
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point and set every dirty bit. This call
        // narrows them to bit 0 and requests the first pass.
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
            // Any set bit, such as 0x1 after invalidateAll, means a pass is still due. Only
            // executeBindings brings the flags back to 0.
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
