/*
 * Concrete binding for the common toolbar. The caller hands in the root and a few views it has
 * already located, and the constructor finds every other view by id. It then passes all of them to
 * the abstract class in that class's parameter order. The toolbar text view is found with
 * childById rather than findViewById, so the root itself is never taken for it. Beyond the views,
 * the only state is one dirty flag: set in full at construction, cleared by executeBindings and
 * set again by invalidateAll.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ToolbarCommonBindingImpl extends ToolbarCommonBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values line up with the numbered constructor parameters: back_icon with image4,
        // iv_back with image6 and iv_right with image2. rl_toolbar has slot 1 but no matching
        // parameter, and the abstract class finds it by id.
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_right, 2);
        sViewsWithIds.put(R.id.rl_toolbar, 1);
    }
    /**
     * Holds layout0 as given; the constructor does not check it against view.
     */
    public final LinearLayout rootLayout;

    /** The view with the id below the root: an include named "toolbar" gives the root that id too. */
    private static View childById(View root, int id) {
        // Throws ClassCastException if root is not a ViewGroup; a root with no children yields
        // null.
        android.view.ViewGroup group = (android.view.ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks the child and then its subtree, so the first match in child
            // order wins. For example, if both the first and second child contain the id, the
            // first child's view is returned.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Views without a numbered parameter are looked up under view; a missing id gives null, and a
     * view of a different class throws on its cast.
     */
    public ToolbarCommonBindingImpl(DataBindingComponent component, View view, ImageView image4, ImageView image6, LinearLayout layout0, ImageView image2, ToolbarTextView toolbarText3, ToolbarTextView toolbarText5) {
        super(component, view, 0
            , image4
            , (ConstraintLayout) view.findViewById(R.id.cl_btn)
            , (ConstraintLayout) view.findViewById(R.id.cl_toolbar)
            , image6
            , image2
            , (ImageView) view.findViewById(R.id.iv_toolbar_icon)
            , (FrameLayout) view.findViewById(R.id.layout_toolbar)
            , (TextView) view.findViewById(R.id.title_text)
            , (TextView) childById(view, R.id.toolbar)
            , (ImageView) view.findViewById(R.id.toolbar_back)
            , (TextView) view.findViewById(R.id.toolbar_background)
            , (TextView) view.findViewById(R.id.toolbar_bg)
            , (FrameLayout) view.findViewById(R.id.toolbar_layout)
            , (TextView) view.findViewById(R.id.toolbar_root)
            , (TextView) view.findViewById(R.id.toolbar_title)
            , (TextView) view.findViewById(R.id.tv_right)
            , (TextView) view.findViewById(R.id.tv_save)
            , (ToolbarTextView) view.findViewById(R.id.tv_title)
            , (TextView) view.findViewById(R.id.tv_toolbar_title)
            , (View) view.findViewById(R.id.v_bg)
            , (View) view.findViewById(R.id.view_line)
            , (View) view.findViewById(R.id.view_toolbar)
            , (View) view.findViewById(R.id.view_toolbar_bg)
            );
        this.rootLayout = layout0;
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
                // One flag covers the whole binding, so 0x1 is full invalidation; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id without storing it and always reports it as set.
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
