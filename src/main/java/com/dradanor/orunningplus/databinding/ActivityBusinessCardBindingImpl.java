/*
 * Concrete business card binding: its constructor finds the row layouts and text views by id for
 * the base class, passes the toolbar binding through, and keeps ten RelativeLayout references of
 * its own from its arguments. One dirty-flag word records pending work; invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding first and
 * then the included toolbar binding. The flag starts as all ones, so a new instance reports
 * pending bindings until executeBindings first runs.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityBusinessCardBindingImpl extends ActivityBusinessCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 38 binding slots; under the view at index 0 it declares one include, the
        // toolbar_common layout, at binding index 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {10},
            new int[] {R.layout.toolbar_common});
        // Left empty, so no view is located by id through this table.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    /**
     * Assigned from the same argument the base stores as includeToolbar, so both fields reference
     * one ToolbarCommonBinding.
     */
    public final ToolbarCommonBinding toolbar;
    /**
     * These ten fields take arguments in the fields' alphabetical order with rootLayout skipped:
     * layout goes to eighthItemLayout, layout1 to fifthItemLayout, layout2 to firstItemLayout and
     * so on to layout8 for thirdItemLayout, while rootLayout takes the last, layout9.
     */
    public final RelativeLayout eighthItemLayout;
    public final RelativeLayout fifthItemLayout;
    public final RelativeLayout firstItemLayout;
    public final RelativeLayout fourthItemLayout;
    public final RelativeLayout ninthItemLayout;
    public final RelativeLayout rootLayout;
    public final RelativeLayout secondItemLayout;
    public final RelativeLayout seventhItemLayout;
    public final RelativeLayout sixthItemLayout;
    public final RelativeLayout thirdItemLayout;

    public ActivityBusinessCardBindingImpl(DataBindingComponent component, View view, ToolbarCommonBinding binding, RelativeLayout layout, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout6, RelativeLayout layout7, RelativeLayout layout8, RelativeLayout layout9, ThemeTextView view19, ThemeTextView view20, ThemeTextView view21, ThemeTextView view22, ThemeTextView view23, ThemeTextView view24, ThemeTextView view25, ThemeTextView view26, ThemeTextView view27) {
        // Passes 0 local fields; each base row and text view is found by id under view and cast,
        // so a missing id yields null and a view of another class throws ClassCastException.
        super(component, view, 0
            , binding
            , (RelativeLayout) view.findViewById(R.id.layout_facebook)
            , (RelativeLayout) view.findViewById(R.id.layout_instagram)
            , (RelativeLayout) view.findViewById(R.id.layout_line)
            , (RelativeLayout) view.findViewById(R.id.layout_other)
            , (RelativeLayout) view.findViewById(R.id.layout_qq)
            , (RelativeLayout) view.findViewById(R.id.layout_skype)
            , (RelativeLayout) view.findViewById(R.id.layout_wechat)
            , (RelativeLayout) view.findViewById(R.id.layout_whatsapp)
            , (RelativeLayout) view.findViewById(R.id.layout_x)
            , (TextView) view.findViewById(R.id.logo_view)
            , (TextView) view.findViewById(R.id.tv_facebook)
            , (TextView) view.findViewById(R.id.tv_instagram)
            , (TextView) view.findViewById(R.id.tv_line)
            , (TextView) view.findViewById(R.id.tv_other)
            , (TextView) view.findViewById(R.id.tv_qq)
            , (TextView) view.findViewById(R.id.tv_skype)
            , (TextView) view.findViewById(R.id.tv_wechat)
            , (TextView) view.findViewById(R.id.tv_whatsapp)
            , (TextView) view.findViewById(R.id.tv_x)
            );
        this.toolbar = binding;
        this.eighthItemLayout = layout;
        this.fifthItemLayout = layout1;
        this.firstItemLayout = layout2;
        this.fourthItemLayout = layout3;
        this.ninthItemLayout = layout4;
        this.rootLayout = layout9;
        this.secondItemLayout = layout5;
        this.seventhItemLayout = layout6;
        this.sixthItemLayout = layout7;
        this.thirdItemLayout = layout8;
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
                // Sets only bit 0, the single flag listed below.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar too so its bindings rerun with this one.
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
        // Checked only after this binding's own flag is zero, and outside the lock.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId is reported as set; the value is not stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so an invalidation during that run stays recorded
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's bindings within this same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
