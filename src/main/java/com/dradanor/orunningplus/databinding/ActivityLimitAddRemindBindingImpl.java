/*
 * Concrete binding for activity_limit_add_remind. It has no includes, no tagged views and no
 * variables. The constructor finds all twelve of the parent's views by id under the given root and
 * keeps one LinearLayout argument as rootLayout. After that, the dirty-flag word is only set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, and no view is ever
 * changed.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityLimitAddRemindBindingImpl extends ActivityLimitAddRemindBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Empty, so mapBindings given this table tags no view ids.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    /**
     * Holds the LinearLayout passed to the constructor, separate from the views the parent stores.
     */
    public final LinearLayout rootLayout;

    public ActivityLimitAddRemindBindingImpl(DataBindingComponent component, View view, LinearLayout layout, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, ThemeTextView view1, ToolbarTextView view2, ThemeTextView view3, ThemeTextView view4, ToolbarTextView view5, ThemeTextView view6, ThemeTextView view7, ThemeTextView view8, ToolbarTextView view9) {
        // The lookups follow the parent's parameter order. A missing id leaves that field null,
        // and a view of an unrelated type throws ClassCastException. The last cast is to View, so
        // it never fails.
        super(component, view, 0
            , (ConstraintLayout) view.findViewById(R.id.cl_logo)
            , (ImageView) view.findViewById(R.id.iv_back)
            , (LinearLayout) view.findViewById(R.id.ll_limit_remind)
            , (LinearLayout) view.findViewById(R.id.ll_open_remind)
            , (TextView) view.findViewById(R.id.title_name)
            , (TextView) view.findViewById(R.id.tv_add_medical_txt)
            , (TextView) view.findViewById(R.id.tv_limit_remind_mode)
            , (TextView) view.findViewById(R.id.tv_limit_title)
            , (TextView) view.findViewById(R.id.tv_more_add)
            , (TextView) view.findViewById(R.id.tv_open_remind_mode)
            , (TextView) view.findViewById(R.id.tv_remind_remind)
            , (View) view.findViewById(R.id.view_bg)
            );
        // Stored as passed and may be null. Nothing else in the class reads it.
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
                // Bit 0 alone marks the binding dirty, which replaces the all-ones value it starts
                // with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A new instance reports true because the flag word starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores no value.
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
            // There are no expressions, so clearing the flags finishes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
