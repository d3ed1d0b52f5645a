/*
 * Binds the help screen layout, which has no variables but includes one toolbar layout. The public
 * constructor has mapBindings walk the inflated tree into an eleven-slot array: slot 0 is the root
 * LinearLayout, slot 1 is the toolbar binding, and slots 2 to 10 hold the views listed in
 * sViewsWithIds. The private constructor then hands those slots to the base class by position.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * toolbar binding, so the nested layout is refreshed and tracked together with this one.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 must equal the count passed to mapBindings and cover slots 0 to 10. The
        // include is declared under slot 0, the root, and places the toolbar_common binding in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // Each entry gives a view ID its slot in the bindings array, and the slots must match the
        // casts in the private constructor. For example, R.id.rl_faq goes to slot 4, which is read
        // as a RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_help, 2);
        sViewsWithIds.put(R.id.ll_background, 3);
        sViewsWithIds.put(R.id.rl_faq, 4);
        sViewsWithIds.put(R.id.rl_feedback, 5);
        sViewsWithIds.put(R.id.rl_website, 6);
        sViewsWithIds.put(R.id.tv_help_note, 7);
        sViewsWithIds.put(R.id.tv_help_subtitle, 8);
        sViewsWithIds.put(R.id.tv_help_title, 9);
        sViewsWithIds.put(R.id.tv_issue_fix_promise, 10);
    }

    public ActivityHelpBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (CardView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding before the first rebind is requested.
        setRootTag(root);
        // Leaves the flag set and schedules the first bind, so executeBindings runs once even
        // though nothing has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, because executeBindings reaches it only through
        // executeBindingsOn.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well. It is checked after
        // the lock on this object is released.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every ID reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the toolbar follows the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the toolbar's pending bindings, because this layout
            // has no expressions of its own.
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
