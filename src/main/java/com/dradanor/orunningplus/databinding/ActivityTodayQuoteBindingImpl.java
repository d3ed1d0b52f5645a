/*
 * Concrete binding for activity_today_quote. A static id map assigns slots 1 to 8, the library
 * maps the inflated tree into a 9-slot array, and the private constructor casts those slots into
 * the base constructor. There are no includes or variables, so a rebind only clears the one dirty
 * flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class ActivityTodayQuoteBindingImpl extends ActivityTodayQuoteBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the eight ids take slots 1 to 8 and mapBindings is asked for 9.
        // null is passed for includes because the base class binds the toolbar by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_today_quote_negtive, 1);
        sViewsWithIds.put(R.id.ll_dialog, 2);
        sViewsWithIds.put(R.id.ll_pop_display_bgk, 3);
        sViewsWithIds.put(R.id.today_quote_seekbar, 4);
        sViewsWithIds.put(R.id.iv_today_quote_change_bg2, 5);
        sViewsWithIds.put(R.id.layout_today_quote_content, 6);
        sViewsWithIds.put(R.id.tv_today_quote_date, 7);
        sViewsWithIds.put(R.id.tv_today_quote_text, 8);
    }

    public ActivityTodayQuoteBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityTodayQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (SeekBar) bindings[4]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags root with this binding and marks it dirty, which schedules one rebind that only
        // clears the flag.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 0 and schedules a rebind. The toolbar binding is not touched here.
     */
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
