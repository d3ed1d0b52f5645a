/*
 * Concrete binding for the health settings layout, filling the base fields partly from constructor
 * arguments and partly by findViewById on the root view. The included toolbar_common layout has
 * its own binding, and every lifecycle step is passed on to it. invalidateAll invalidates it,
 * hasPendingBindings asks it, setLifecycleOwner hands the owner down, and executeBindings runs it
 * after clearing this binding's flag. The binding's own state is one dirty-flag word guarded by
 * the instance lock. No variables are bound, so the only real rebinding work is the toolbar's.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class ActivitySettingsHealthBindingImpl extends ActivitySettingsHealthBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Forty-three binding slots; index 0 includes toolbar_common in slot 5, so mapping the
        // root also creates the toolbar's binding there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {5},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The female-cycle image is given slot 33 so its view is captured during mapping; the
        // constructor receives it as image33.
        sViewsWithIds.put(R.id.iv_female_cycle, 33);
    }
    /**
     * Holds the same object as includeToolbar, since both come from the single toolbar argument.
     */
    public final ToolbarCommonBinding toolbar;
    public final RelativeLayout itemLayout1;
    public final ThemeCardView itemLayout2;
    public final ImageView itemLayout3;
    public final RelativeLayout itemLayout4;
    public final LinearLayout rootLayout;

    public ActivitySettingsHealthBindingImpl(DataBindingComponent component, View view, RelativeLayout row4, ThemeCardView card6, ToolbarCommonBinding toolbar, ImageView image33, RelativeLayout row28, RelativeLayout row25, RelativeLayout row22, RelativeLayout row19, RelativeLayout row13, RelativeLayout row16, LinearLayout root, RelativeLayout row1, RelativeLayout row39, RelativeLayout row2, RelativeLayout row3, RelativeLayout row32, ThemeTextView text37, ThemeTextView text30, ThemeTextView text27, ThemeTextView text18, ThemeTextView text24, ThemeTextView text21, ThemeTextView text15, ThemeTextView text34, ThemeTextView text8, ThemeTextView text41, ThemeTextView text11) {
        // Besides toolbar and image33, the base fields are found by id under view, so they resolve
        // only when view is the inflated root containing those ids; a missing id yields null.
        super(component, view, 0
            , toolbar
            , (CardView) view.findViewById(R.id.card_content)
            , (TextView) view.findViewById(R.id.item_assistant)
            , (TextView) view.findViewById(R.id.item_breast)
            , (TextView) view.findViewById(R.id.item_dial)
            , (TextView) view.findViewById(R.id.item_drink_water)
            , (TextView) view.findViewById(R.id.item_heart_rate)
            , (TextView) view.findViewById(R.id.item_heart_rate_setting)
            , (TextView) view.findViewById(R.id.item_heart_rate_warning)
            , (TextView) view.findViewById(R.id.item_menstrual)
            , (TextView) view.findViewById(R.id.item_sensitivity)
            , (TextView) view.findViewById(R.id.item_temperature)
            , (TextView) view.findViewById(R.id.item_test_reminder)
            , image33
            , (FrameLayout) view.findViewById(R.id.layout_root)
            , (TextView) view.findViewById(R.id.tv_eighth_title)
            , (TextView) view.findViewById(R.id.tv_fifth_title)
            , (TextView) view.findViewById(R.id.tv_first_title)
            , (TextView) view.findViewById(R.id.tv_fourth_title)
            , (TextView) view.findViewById(R.id.tv_health_title)
            , (TextView) view.findViewById(R.id.tv_ninth_title)
            , (TextView) view.findViewById(R.id.tv_second_title)
            , (TextView) view.findViewById(R.id.tv_seventh_title)
            , (TextView) view.findViewById(R.id.tv_sixth_title)
            , (TextView) view.findViewById(R.id.tv_tenth_title)
            , (TextView) view.findViewById(R.id.tv_third_title)
            );
        this.toolbar = toolbar;
        // itemLayout1 to itemLayout4 take row4, card6, image33 and row28 in that order, so
        // itemLayout3 and ivFemaleCycle are the same ImageView.
        this.itemLayout1 = row4;
        this.itemLayout2 = card6;
        this.itemLayout3 = image33;
        this.itemLayout4 = row28;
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
                // The own flag is set before the toolbar is invalidated and a rebind is requested,
                // so both levels are dirty when the pass runs.
                mDirtyFlags = 0x1L;
        }
        // Without this, the included toolbar would keep its old values after invalidateAll,
        // because its binding tracks its own flag.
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
        // A pending rebind in the toolbar makes this binding pending too, even when its own flag
        // is already 0.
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
        // Passing the owner down lets the toolbar binding observe with the same lifecycle as its
        // parent.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is cleared first, then executeBindingsOn brings the included toolbar up
            // to date in the same pass.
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
