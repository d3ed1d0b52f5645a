/*
 * Concrete binding for activity_child_award that passes twelve supplied views straight to the
 * abstract base and also keeps one of them as rootLayout. A static table gives fourteen view ids
 * the binding indices 1 to 14, one index per id. Rebinding state is a single dirty flag set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which applies no view
 * updates.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityChildAwardBindingImpl extends ActivityChildAwardBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every index from 1 to 14 is used once; index 0 is not assigned in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_award_back, 2);
        sViewsWithIds.put(R.id.iv_award_portrait, 5);
        sViewsWithIds.put(R.id.iv_award_record, 7);
        sViewsWithIds.put(R.id.civ_award_portrait, 4);
        sViewsWithIds.put(R.id.ll_award_content, 11);
        sViewsWithIds.put(R.id.ll_award_portrait, 9);
        sViewsWithIds.put(R.id.rv_award, 14);
        sViewsWithIds.put(R.id.rl_award_title, 1);
        sViewsWithIds.put(R.id.tv_award_name, 13);
        sViewsWithIds.put(R.id.tv_award_introduct, 10);
        sViewsWithIds.put(R.id.tv_award_coins, 12);
        sViewsWithIds.put(R.id.card_award_portrait, 3);
        sViewsWithIds.put(R.id.tv_award_title, 6);
        sViewsWithIds.put(R.id.view_award_line, 8);
    }
    /**
     * Holds the same object as the base field g.
     */
    public final LinearLayout rootLayout;

    public ActivityChildAwardBindingImpl(DataBindingComponent component, View view, ImageView view2, ImageView view3, ImageView view4, CircleImageView view5, LinearLayout layout, LinearLayout layout1, LinearLayout layout2, RecyclerView view6, RelativeLayout layout3, ThemeTextView view7, ThemeTextView view9, ThemeTextView view10) {
        // The arguments keep the order of the base fields a to l, so view2 becomes a, layout2
        // becomes g and view10 becomes l.
        super(component, view, 0, view2, view3, view4, view5, layout, layout1, layout2, view6, layout3, view7, view9, view10);
        // layout2 is the third LinearLayout argument, so rootLayout and g refer to the same view.
        this.rootLayout = layout2;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Hands the arguments unchanged to the protected static ViewDataBinding.mapBindings,
        // making that call public.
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
                // Bit 0 is the only mapped flag, so 0x1L marks everything dirty; the write happens
                // under the lock.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts as all ones, so a new binding reports pending work until its
            // first execution.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and any id and value, null included, is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a localFieldCount of 0 there are no watched fields, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole execution, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
