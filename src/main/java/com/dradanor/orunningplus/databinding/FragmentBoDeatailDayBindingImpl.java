/*
 * Looks up the twenty-eight id-tagged views of the fragment_bo_deatail_day layout through
 * mapBindings and passes them, cast to their types, into the parent's fields; the layout binds no
 * variables, so a binding pass only clears the dirty flag. The public constructor builds a 29-slot
 * array, and the private one fills the parent, clears the root's tag, records the root and
 * invalidates. After that, invalidateAll, hasPendingBindings and executeBindings coordinate
 * through mDirtyFlags under the object's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import androidx.cardview.widget.CardView;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentBoDeatailDayBindingImpl extends FragmentBoDeatailDayBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot from 1 to 28; slot 0 belongs to the root LinearLayout, which
        // gives the 29 used below. The slot numbers here must agree with the indexes read in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.A, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.B, 3);
        sViewsWithIds.put(R.id.b, 4);
        sViewsWithIds.put(R.id.C, 5);
        sViewsWithIds.put(R.id.c, 6);
        sViewsWithIds.put(R.id.d, 7);
        sViewsWithIds.put(R.id.e, 8);
        sViewsWithIds.put(R.id.f, 9);
        sViewsWithIds.put(R.id.h, 10);
        sViewsWithIds.put(R.id.i, 11);
        sViewsWithIds.put(R.id.j, 12);
        sViewsWithIds.put(R.id.k, 13);
        sViewsWithIds.put(R.id.l, 14);
        sViewsWithIds.put(R.id.m, 15);
        sViewsWithIds.put(R.id.n, 16);
        sViewsWithIds.put(R.id.o, 17);
        sViewsWithIds.put(R.id.p, 18);
        sViewsWithIds.put(R.id.q, 19);
        sViewsWithIds.put(R.id.r, 20);
        sViewsWithIds.put(R.id.s, 21);
        sViewsWithIds.put(R.id.t, 22);
        sViewsWithIds.put(R.id.u, 23);
        sViewsWithIds.put(R.id.v, 24);
        sViewsWithIds.put(R.id.w, 25);
        sViewsWithIds.put(R.id.x, 26);
        sViewsWithIds.put(R.id.y, 27);
        sViewsWithIds.put(R.id.z, 28);
    }

    public FragmentBoDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 29 is the 28 mapped views plus the root slot; with a smaller size, a higher index read
        // in the private constructor would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    /**
     * Slots are read in the parent's parameter order, and each cast must match the view's type in
     * the layout or a ClassCastException is thrown.
     */
    private FragmentBoDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CardView) bindings[4]
            , (TextView) bindings[5]
            , (DateSelectView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (LevelProgressRoundBar) bindings[10]
            , (ColumnarChatView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (TextView) bindings[19]
            , (ThemeTextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be retrieved from the view.
        setRootTag(root);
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
