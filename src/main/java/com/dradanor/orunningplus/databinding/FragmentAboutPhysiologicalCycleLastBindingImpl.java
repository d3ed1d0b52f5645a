/*
 * Binds the last physiological-cycle page. The two images and the root layout arrive as
 * constructor arguments, while the three wheel pickers and the four texts are found by id under
 * the root view. The picker fields therefore hold whatever findViewById returns, not the wheel
 * arguments. The rebind cycle uses one dirty-flag word with no bound expressions: it starts at -1,
 * becomes 0x1 after invalidateAll, and becomes 0 after executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

public class FragmentAboutPhysiologicalCycleLastBindingImpl extends FragmentAboutPhysiologicalCycleLastBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers binding indices 2 and 14 for the back image and the previous-last image, the
        // same numbers that appear in the imageView2 and imageView14 argument names. mapBindings
        // given this table puts those views at those positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_menstrual_cycle_last_back, 2);
        sViewsWithIds.put(R.id.iv_menstrual_cycle_previous_last, 14);
    }
    /**
     * The root RelativeLayout, taken from the relativeLayout0 argument and not handed to the
     * superclass.
     */
    public final RelativeLayout rootLayout;

    public FragmentAboutPhysiologicalCycleLastBindingImpl(DataBindingComponent component, View view, ImageView imageView2, ImageView imageView14, RelativeLayout relativeLayout0, RelativeLayout relativeLayout1, ScrollView scrollView5, ToolbarTextView toolbarText3, ThemeTextView textView8, ThemeTextView textView9, MyWheelView wheelView11, MyWheelView wheelView13, MyWheelView wheelView12) {
        // localFieldCount is 0 because nothing is observed. Each wheel cast throws
        // ClassCastException if its id names a view that is not a MyWheelView. A missing day
        // picker id gives null, and that null then lands in both day fields.
        super(component, view, 0
            , imageView2
            , imageView14
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) view.findViewById(R.id.day_picker)
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) view.findViewById(R.id.month_picker)
            , (TextView) view.findViewById(R.id.toolbar)
            , (TextView) view.findViewById(R.id.tv_description)
            , (TextView) view.findViewById(R.id.tv_title)
            , (TextView) view.findViewById(R.id.tv_toolbar_title)
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) view.findViewById(R.id.year_picker)
            );
        this.rootLayout = relativeLayout0;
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
                // Sets only bit 0x1 before scheduling the rebind, so hasPendingBindings stays true
                // until the pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word counts as pending. For example, -1 at construction and 1 after
            // invalidateAll both return true here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and keeps no value.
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
            // Resetting the flags is the whole pass, so neither the pickers nor the texts are
            // updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
