/*
 * Connects the views of one inflated layout to the typed fields of its binding base class, and
 * runs the rebind cycle for the one toolbar layout it includes. Two static tables give each view a
 * fixed slot in a 31-element array. The public constructor has mapBindings fill that array from
 * the view tree, and the private constructor casts each slot into the matching super-constructor
 * argument. mDirtyFlags is the only state of its own: invalidateAll sets it, executeBindings
 * clears it, and both also pass the work on to the included toolbar binding.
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

public class ActivityNewCustomChildDialBindingImpl extends ActivityNewCustomChildDialBinding  {

    /**
     * Records the one include: the view in slot 0 holds a toolbar_common layout whose binding goes
     * in slot 1; the 31 here must match the count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // Maps each view id to its slot; slots 2 to 30 must follow the order the private
        // constructor casts them in, so a new view needs an entry here and an argument there at
        // the same index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_color_black, 2);
        sViewsWithIds.put(R.id.iv_color_black2, 3);
        sViewsWithIds.put(R.id.iv_color_blue, 4);
        sViewsWithIds.put(R.id.iv_color_blue2, 5);
        sViewsWithIds.put(R.id.iv_color_cyan, 6);
        sViewsWithIds.put(R.id.iv_color_cyan2, 7);
        sViewsWithIds.put(R.id.iv_color_gold, 8);
        sViewsWithIds.put(R.id.iv_color_gold2, 9);
        sViewsWithIds.put(R.id.iv_color_gray, 10);
        sViewsWithIds.put(R.id.iv_color_gray2, 11);
        sViewsWithIds.put(R.id.iv_color_gree, 12);
        sViewsWithIds.put(R.id.iv_color_gree2, 13);
        sViewsWithIds.put(R.id.iv_color_magenta, 14);
        sViewsWithIds.put(R.id.iv_color_magenta2, 15);
        sViewsWithIds.put(R.id.iv_color_no, 16);
        sViewsWithIds.put(R.id.iv_color_no2, 17);
        sViewsWithIds.put(R.id.iv_color_red, 18);
        sViewsWithIds.put(R.id.iv_color_red2, 19);
        sViewsWithIds.put(R.id.iv_color_yellow, 20);
        sViewsWithIds.put(R.id.iv_color_yellow2, 21);
        // Slots 22 to 26 are cast to Button below; a view of another type under one of these ids
        // makes the constructor throw ClassCastException.
        sViewsWithIds.put(R.id.btn_tool1, 22);
        sViewsWithIds.put(R.id.btn_tool2, 23);
        sViewsWithIds.put(R.id.btn_tool3, 24);
        sViewsWithIds.put(R.id.btn_tool4, 25);
        sViewsWithIds.put(R.id.btn_tool5, 26);
        // Slot 27 must hold a CustomDialView2 instance for the same reason.
        sViewsWithIds.put(R.id.dial_view, 27);
        sViewsWithIds.put(R.id.iv_tax_detail, 28);
        sViewsWithIds.put(R.id.iv_text_detail, 29);
        sViewsWithIds.put(R.id.layout_root, 30);
    }

    /**
     * Fills slots 0 to 30 from the tree under root, then hands the filled array to the private
     * constructor.
     */
    public ActivityNewCustomChildDialBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot by position, so slot 1 must already hold the toolbar binding from the
     * include table; a wrong index compiles but binds the wrong view or fails on the cast.
     */
    private ActivityNewCustomChildDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (Button) bindings[22]
            , (Button) bindings[23]
            , (Button) bindings[24]
            , (Button) bindings[25]
            , (Button) bindings[26]
            , (com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (FrameLayout) bindings[30]
            );
        // Makes the toolbar binding a child so it rebinds through this one, then clears the root
        // LinearLayout's tag that mapBindings used to find it.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags root with this binding so a later DataBindingUtil lookup on that view returns this
        // object.
        setRootTag(root);
        // At this point the field initializer has already set mDirtyFlags to all ones; this call
        // narrows it to bit 0 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag used, under this object's lock, then marks the toolbar dirty too
     * and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flag or the toolbar's pending state is set; the lock is
     * released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps neither the id nor the value and returns true for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives the toolbar binding the same owner so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change ever marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag first, then brings the toolbar binding up to date; it writes no values to
     * views of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
