/*
 * Concrete binding for the legal settings layout. The toolbar binding and several layout views
 * come in as arguments, while the base class's typed views are found by id under the root. An
 * included toolbar_common layout is mapped to slot 4, and its binding is kept in step with this
 * one. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on the
 * toolbar after handling this binding's own dirty flag. The flag is one lock-guarded word that
 * starts all ones and returns to 0 once bindings run.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivitySettingsLawBindingImpl extends ActivitySettingsLawBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots; the root at index 0 includes toolbar_common in slot 4, and no
        // other view is registered by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {4},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
    }
    /**
     * Same reference as the base class's includeToolbar, both taken from the toolbar argument.
     */
    public final ToolbarCommonBinding toolbar;
    public final ThemeCardView itemLayout1;
    public final RelativeLayout itemLayout2;
    public final RelativeLayout itemLayout3;
    public final LinearLayout rootLayout;

    public ActivitySettingsLawBindingImpl(DataBindingComponent component, View view, ThemeCardView card5, ToolbarCommonBinding toolbar, LinearLayout root, RelativeLayout row1, RelativeLayout row2, RelativeLayout row3, ThemeTextView text7, ThemeTextView text10, ThemeTextView text13) {
        // Only toolbar comes from the arguments among the base fields; the rest are looked up by
        // id under view, so a view without that id yields null.
        super(component, view, 0
            , toolbar
            , (CardView) view.findViewById(R.id.card_content)
            , (TextView) view.findViewById(R.id.item_legal_terms)
            , (TextView) view.findViewById(R.id.item_vulnerability)
            , (FrameLayout) view.findViewById(R.id.layout_root)
            , (TextView) view.findViewById(R.id.tv_first_title)
            , (TextView) view.findViewById(R.id.tv_second_title)
            , (TextView) view.findViewById(R.id.tv_third_title)
            );
        this.toolbar = toolbar;
        // itemLayout1 is the themed card, and itemLayout2 and itemLayout3 are the first two rows,
        // row1 and row2.
        this.itemLayout1 = card5;
        this.itemLayout2 = row1;
        this.itemLayout3 = row2;
        this.rootLayout = root;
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
                // Marking the own flag dirty first means hasPendingBindings reports true from here
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // The toolbar binding is invalidated as well, so the next pass refreshes the include along
        // with this binding.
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
        // Pending work in the included toolbar also counts, so callers waiting on this binding
        // wait for the toolbar too.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so its observers start and stop with
        // this screen.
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
        // Runs the toolbar's pending bindings after clearing the own flag, so one executeBindings
        // call updates both levels.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
