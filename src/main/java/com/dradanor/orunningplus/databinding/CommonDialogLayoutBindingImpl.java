/*
 * Binds the common dialog layout by finding its eleven views by id under the inflated root. Beyond
 * that lookup it does no binding work. mDirtyFlags records whether a rebind is pending: it starts
 * with every bit set, invalidateAll narrows it to 0x1 and schedules a rebind, and executeBindings
 * sets it to zero. No variable and no observable field ever changes a view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public class CommonDialogLayoutBindingImpl extends CommonDialogLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Stays empty because the constructor finds every view with findViewById instead of
        // through this index map.
        sViewsWithIds = new android.util.SparseIntArray();
    }

    public CommonDialogLayoutBindingImpl(DataBindingComponent component, View view, int localFieldCount) {
        // Each lookup searches the whole tree under view. A missing id yields null, and a view of
        // another class makes its cast throw ClassCastException while the binding is being built.
        // The argument order must follow the superclass signature, or views land in the wrong
        // fields.
        super(component, view, localFieldCount
            , (CheckBox) view.findViewById(R.id.cb_show)
            , (TextView) view.findViewById(R.id.column_line)
            , (EditText) view.findViewById(R.id.et_text)
            , (ImageView) view.findViewById(R.id.image)
            , (LinearLayout) view.findViewById(R.id.ll_dialog_bgk)
            , (TextView) view.findViewById(R.id.message)
            , (TextView) view.findViewById(R.id.message_description)
            , (TextView) view.findViewById(R.id.negtive)
            , (TextView) view.findViewById(R.id.positive)
            , (TextView) view.findViewById(R.id.title)
            , (View) view.findViewById(R.id.v_line)
            );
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
                // Setting the flag before requestRebind, under the same lock that
                // hasPendingBindings uses to read it, keeps that check true until the scheduled
                // pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 0xffffffffffffffff, which is
            // non-zero, so this returns true; after executeBindings they are 0, and the method
            // falls through to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while keeping nothing.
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
            // Clearing the flags is all that happens here, so the views keep whatever state
            // callers have given them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
