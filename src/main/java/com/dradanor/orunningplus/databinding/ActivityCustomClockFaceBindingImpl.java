/*
 * Concrete binding for the custom clock face screen. The constructor finds four views by id and
 * casts them to the types the parent expects. The toolbar binding it receives becomes both the
 * parent's includeToolbar and this class's toolbar field. Rebinding uses one dirty bit and carries
 * the toolbar along: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.drag.DialDragView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityCustomClockFaceBindingImpl extends ActivityCustomClockFaceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; slot 0 holds the toolbar_common include, recorded at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // Empty map: no extra view is placed in a slot by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final ToolbarCommonBinding toolbar;
    public final LinearLayout rootLayout;

    public ActivityCustomClockFaceBindingImpl(DataBindingComponent component, View view, ArrowDownloadButton button, Button button1, ToolbarCommonBinding binding, CircleImageView view1, LinearLayout layout, DialDragView view2) {
        // adb is cast to ProgressBar and the two adb_* views to TextView. A view of another type
        // under those ids throws ClassCastException during construction, while a missing id just
        // passes null.
        super(component, view, 0
            , (ProgressBar) view.findViewById(R.id.adb)
            , (TextView) view.findViewById(R.id.adb_start_watchface)
            , (TextView) view.findViewById(R.id.adb_watchface)
            , (ImageView) view.findViewById(R.id.image)
            , binding
            );
        // This is the same object passed to the parent as includeToolbar, so both names refer to
        // one binding.
        this.toolbar = binding;
        this.rootLayout = layout;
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
                mDirtyFlags = 0x1L;
        }
        // Marks the toolbar dirty before this binding's rebind is requested, so the toolbar is
        // refreshed in the same pass.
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
        // Checked only after this binding's flags are zero; pending toolbar work alone still
        // counts as pending.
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
        // The toolbar gets the same owner, so both bindings track one lifecycle.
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
        // Flushes the toolbar's pending bindings right after this binding's flag is cleared.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
