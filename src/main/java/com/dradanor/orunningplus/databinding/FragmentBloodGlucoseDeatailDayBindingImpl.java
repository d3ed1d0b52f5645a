/*
 * Wraps the views of one screen in a ViewDataBinding that binds no variables, so binding work
 * reduces to bookkeeping on mDirtyFlags. The caller builds the views and passes them to the
 * constructor, which forwards some of them to the parent and keeps the LinearLayout argument in
 * rootLayout. invalidateAll sets a flag and asks for a rebind, hasPendingBindings reads the flag,
 * and executeBindings clears it, each touching it under the object's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

public class FragmentBloodGlucoseDeatailDayBindingImpl extends FragmentBloodGlucoseDeatailDayBinding  {

    /**
     * Left empty here, so it maps no view ids to binding slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    /**
     * Set from the linearLayout0 argument, which the parent constructor call does not receive.
     */
    public final LinearLayout rootLayout;

    /**
     * Views arrive ready-made from the caller rather than being looked up in a mapBindings slot
     * array, so the caller must pass each one with the type and in the position this signature
     * declares.
     */
    public FragmentBloodGlucoseDeatailDayBindingImpl(DataBindingComponent component, View view, Button button3, DateSelectView dateSelect1, LineChart lineChart2, LinearLayout linearLayout0, LevelProgressRoundBar progressBar22, RecyclerView recyclerView28, ThemeTextView textView20, ThemeTextView textView24, ThemeTextView textView25, ThemeTextView textView15, ThemeTextView textView14, ThemeTextView textView12, ThemeTextView textView16, ThemeTextView textView19, ThemeTextView textView11, ThemeTextView textView21, ThemeTextView textView9, ThemeTextView textView26, ThemeTextView textView8, ThemeTextView textView27, ThemeTextView textView18, ThemeTextView textView4) {
        super(component, view, 0
            , (Button) button3
            , (DateSelectView) dateSelect1
            , (RecyclerView) recyclerView28
            , (ThemeTextView) textView20
            , (ThemeTextView) textView24
            , (ThemeTextView) textView25
            , lineChart2
            );
        this.rootLayout = linearLayout0;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Delegates to the library's protected static helper so that outside code can get the same
        // slot array.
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
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock is held only for the flag write.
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
        // Accepts any id and stores nothing, so every call reports success.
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
