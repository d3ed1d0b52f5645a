/*
 * Concrete binding for the add-clock layout. The constructor maps its arguments onto the base
 * fields and keeps the root LinearLayout and the back ImageView in fields of its own. Binding
 * state is one mDirtyFlags word, taken under this object's lock, that starts at all ones, becomes
 * 0x1L on invalidateAll, and returns to 0 in executeBindings, which updates no view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityWorldClockAddBindingImpl extends ActivityWorldClockAddBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Empty, so no view id is mapped to a binding slot.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final LinearLayout rootLayout;
    public final ImageView toolbarLayout;

    /**
     * imageView2 goes to the base as ivBack and is also stored as toolbarLayout, so both fields
     * reference the same ImageView. textView4 becomes tvConfirm and recyclerView8 becomes
     * rvWorldClockAdd.
     */
    public ActivityWorldClockAddBindingImpl(DataBindingComponent component, View view, ImageView imageView2, LinearLayout linearLayout0, RecyclerView recyclerView8, SearchView searchView5, RelativeLayout relativeLayout1, ToolbarTextView toolbarText3, ThemeTextView textView4, ThemeTextView textView7) {
        super(component, view, 0, imageView2, textView4, recyclerView8);
        this.rootLayout = linearLayout0;
        this.toolbarLayout = imageView2;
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
        // Sets bit 0 under the lock before requestRebind, so hasPendingBindings sees pending work
        // until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag word means a rebind is outstanding, including the initial -1.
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
