/*
 * Concrete binding for the unit settings layout, built from views its caller supplies rather than
 * from a mapped array. The constructor passes the toolbar binding and the slot-numbered views to
 * the base class and finds the remaining TextViews by id. Invalidation, pending checks, rebinds
 * and the lifecycle owner are all relayed to the included toolbar, so the screen and its toolbar
 * act as one unit.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityUnitSetBindingImpl extends ActivityUnitSetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for 22 slots and declares that the root (index 0) contains
        // one toolbar_common include, placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // These slots match the constructor argument names: rl_c is slot 4 and arrives as
        // relativeLayout4, rl_f is 8, rl_imperial is 14, rl_metric is 18, and tv_unit is 3,
        // arriving as textView3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_c, 4);
        sViewsWithIds.put(R.id.rl_f, 8);
        sViewsWithIds.put(R.id.rl_imperial, 14);
        sViewsWithIds.put(R.id.rl_metric, 18);
        sViewsWithIds.put(R.id.tv_unit, 3);
    }
    /**
     * This is the same object as includeToolbar, because the constructor passes one argument to
     * both.
     */
    public final ToolbarCommonBinding toolbar;
    public final LinearLayout rootLayout;

    public ActivityUnitSetBindingImpl(DataBindingComponent component, View view, ToolbarCommonBinding toolbar, ImageView imageView6, ImageView imageView7, ImageView imageView10, ImageView imageView11, ImageView imageView16, ImageView imageView17, ImageView imageView20, ImageView imageView21, LinearLayout linearLayout0, RelativeLayout relativeLayout4, RelativeLayout relativeLayout8, RelativeLayout relativeLayout14, RelativeLayout relativeLayout18, RelativeLayout relativeLayout2, RelativeLayout relativeLayout12, ThemeTextView textView3, ThemeTextView textView5, ThemeTextView textView9, ThemeTextView textView13, ThemeTextView textView15, ThemeTextView textView19) {
        // relativeLayout18 goes last because the base constructor takes rlMetric at the end. Every
        // TextView not passed in is found by id under view and is null if that id is absent.
        super(component, view, 0
            , toolbar
            , (TextView) view.findViewById(R.id.background_view)
            , (TextView) view.findViewById(R.id.celsius_check)
            , (TextView) view.findViewById(R.id.fahrenheit_check)
            , (TextView) view.findViewById(R.id.imperial_check)
            , (TextView) view.findViewById(R.id.metric_check)
            , relativeLayout4
            , relativeLayout8
            , relativeLayout14
            , (TextView) view.findViewById(R.id.select_imperial)
            , (TextView) view.findViewById(R.id.select_imperial1)
            , (TextView) view.findViewById(R.id.select_metric)
            , (TextView) view.findViewById(R.id.select_metric1)
            , (TextView) view.findViewById(R.id.tv_imperial)
            , (TextView) view.findViewById(R.id.tv_imperial1)
            , (TextView) view.findViewById(R.id.tv_metric)
            , (TextView) view.findViewById(R.id.tv_metric1)
            , (TextView) view.findViewById(R.id.tv_temp)
            , textView3
            , (TextView) view.findViewById(R.id.view1)
            , (TextView) view.findViewById(R.id.view2)
            , relativeLayout18
            );
        // The constructor does not call invalidateAll, so mDirtyFlags keeps its all-ones initial
        // value and hasPendingBindings stays true until executeBindings or invalidateAll runs.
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
        // Overriding with public access widens the protected ViewDataBinding method, so code
        // outside the class can store this binding on its root view.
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
        // The included toolbar is invalidated too, so its views are rebound in the same pass.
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
        // Pending work in the toolbar counts as pending for the whole screen, even when this
        // binding's flags are 0.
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
        // The toolbar gets the same owner, so anything it observes follows this screen's
        // lifecycle.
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
        // This layout has no expressions of its own, so the only rebinding work is running the
        // toolbar's pending bindings.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
