/*
 * Resolves eleven views by id through a static slot table and hands them to
 * FragmentPhysiologyMenstrualDaysBinding. The root must be a LinearLayout. The constructor casts
 * each slot, records the binding on the root and marks it dirty. Binding state is one flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class FragmentPhysiologyMenstrualDaysBindingImpl extends FragmentPhysiologyMenstrualDaysBinding  {

    /**
     * Slots follow the parent's parameter order. For example, R.id.iv_menstrual_days_open is slot
     * 4, the fourth ImageView, and R.id.title_bar is slot 6, the second TextView argument. The id
     * tv_menstrual_cycle_Know includes a capital K, and that spelling must match the resource id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_menstrual_cycle_back, 1);
        sViewsWithIds.put(R.id.iv_menstrual_cycle_previous, 2);
        sViewsWithIds.put(R.id.iv_menstrual_days, 3);
        sViewsWithIds.put(R.id.iv_menstrual_days_open, 4);
        sViewsWithIds.put(R.id.tv_menstrual_cycle_Know, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.tv_menstrual_days_hint, 7);
        sViewsWithIds.put(R.id.tv_menstrual_days_title, 8);
        sViewsWithIds.put(R.id.tv_menstrual_days_unit, 9);
        sViewsWithIds.put(R.id.tv_menstrual_days_value, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }

    public FragmentPhysiologyMenstrualDaysBindingImpl(View root, DataBindingComponent bindingComponent) {
        // A count of 12 is the root plus eleven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentPhysiologyMenstrualDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 must be ImageViews and slots 5 to 11 TextViews, otherwise these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's plain tag is cleared. invalidateAll then marks the binding dirty
        // and asks for a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones initial value to 1, which still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without updating any view, so hasPendingBindings stays false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
