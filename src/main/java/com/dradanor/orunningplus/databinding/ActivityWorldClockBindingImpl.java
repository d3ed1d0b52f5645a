/*
 * Concrete binding for the world clock layout whose bookkeeping also reaches the included toolbar.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * includeToolbar as well as on this binding's mDirtyFlags word. Every call on includeToolbar is
 * made without a null check, so the toolbar argument to the constructor must not be null.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityWorldClockBindingImpl extends ActivityWorldClockBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The root, slot 0, includes one toolbar_common layout bound at slot 1
        // and inflated from R.layout.toolbar_common.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id recycle_view is bound at slot 7.
        sViewsWithIds.put(R.id.recycle_view, 7);
    }
    public final ToolbarCommonBinding toolbar;
    public final RelativeLayout rootLayout;

    public ActivityWorldClockBindingImpl(DataBindingComponent component, View view, ToolbarCommonBinding toolbar, RecyclerView recyclerView7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout0, ThemeTextView textView2, ThemeTextView textView5, TextClock textClock4) {
        // The toolbar binding and recyclerView7 go straight to the base class. The add button, the
        // LinearLayout, the TextClock and the two TextViews are found by id under view, each cast
        // to its declared type.
        super(component, view, 0
            , toolbar
            , (Button) view.findViewById(R.id.btn_add)
            , (LinearLayout) view.findViewById(R.id.ll_bggksvg)
            , recyclerView7
            , (TextClock) view.findViewById(R.id.text_clock)
            , (TextView) view.findViewById(R.id.tv_name)
            , (TextView) view.findViewById(R.id.tv_tip)
            );
        this.toolbar = toolbar;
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
        // Also invalidates the included toolbar, so both this word and the toolbar's pending state
        // are set before the rebind is requested.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Pending work in the toolbar counts too, so this returns true even when this binding's
        // own flags are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the toolbar binding so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the toolbar's pending bindings after this binding has cleared its own flags.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
