/*
 * Concrete binding for the weekly newspaper screen that binds no variables and observes no fields,
 * so mDirtyFlags alone tracks its state. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityWeeklyNewspaperBindingImpl extends ActivityWeeklyNewspaperBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 45 view slots, and index 0 registers no included layouts because all three
        // arrays are empty.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {});
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final ToolbarCommonBinding toolbar;
    public final LinearLayout rootLayout;

    /**
     * Of the many views the runtime passes in, only toolbar and linearLayout0 are kept as fields;
     * the base class declares no view fields to receive the rest.
     */
    public ActivityWeeklyNewspaperBindingImpl(DataBindingComponent component, View view, ToolbarCommonBinding toolbar, CircleImageView circleImage5, ImageView imageView13, ImageView imageView19, ImageView imageView38, ImageView imageView25, LinearLayout linearLayout4, LinearLayout linearLayout9, LinearLayout linearLayout0, LinearLayout linearLayout6, ScrollView scrollView2, ToolbarTextView toolbarText18, ToolbarTextView toolbarText21, ToolbarTextView toolbarText12, ToolbarTextView toolbarText15, ToolbarTextView toolbarText30, ToolbarTextView toolbarText33, ToolbarTextView toolbarText36, ToolbarTextView toolbarText40, ToolbarTextView toolbarText43, ToolbarTextView toolbarText44, ToolbarTextView toolbarText24, ToolbarTextView toolbarText27, ToolbarTextView toolbarText37, ToolbarTextView toolbarText41, ToolbarTextView toolbarText17, ToolbarTextView toolbarText20, ToolbarTextView toolbarText11, ToolbarTextView toolbarText14, ToolbarTextView toolbarText34, ToolbarTextView toolbarText23, ToolbarTextView toolbarText26, ToolbarTextView toolbarText8) {
        // Zero local fields, so no observable is ever registered with this binding.
        super(component, view, 0);
        this.toolbar = toolbar;
        this.rootLayout = linearLayout0;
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
                // The write happens under the lock shared with hasPendingBindings and
                // executeBindings, so a reader sees either the old value or the new one.
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind, which ends in executeBindings clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts; since the field starts as all ones, a fresh binding stays
            // pending until it first executes.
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
        // No fields are observed, so a change can never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a rebind is marking this binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
