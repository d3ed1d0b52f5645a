/*
 * Supplies the concrete binding for the emotion week layout. The constructor forwards its views in
 * order to FragmentEmotionDetailsWeekBinding and keeps the root LinearLayout. Its binding cycle is
 * bookkeeping only. invalidateAll sets bit 0 of mDirtyFlags and calls requestRebind, the resulting
 * pass reaches executeBindings, which clears the flags, and hasPendingBindings reports whether any
 * bit remains. No variable or observable feeds a view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentEmotionDetailsWeekBindingImpl extends FragmentEmotionDetailsWeekBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final LinearLayout rootLayout;

    public FragmentEmotionDetailsWeekBindingImpl(DataBindingComponent component, View view, DateSelectView dateSelect1, View view13, View view19, View view22, LinearLayout linear0, ColumnarChatView columnarChart6, RelativeLayout relative5, ThemeTextView text20, ThemeTextView text2, ThemeTextView text3, ThemeTextView text17, ThemeTextView text23, ThemeTextView text24, ThemeTextView text21, ThemeTextView text18, ThemeTextView text12, ThemeTextView text16, ThemeTextView text25, ThemeTextView text8, ThemeTextView text10, ThemeTextView text15) {
        // columnarChart6 reaches the superclass as plain View field f, so using it as a
        // ColumnarChatView takes a cast.
        super(component, view, 0
            , (DateSelectView) dateSelect1
            , view13
            , view19
            , view22
            , (LinearLayout) linear0
            , columnarChart6
            , (RelativeLayout) relative5
            , (ThemeTextView) text20
            , (ThemeTextView) text2
            , (ThemeTextView) text3
            , (ThemeTextView) text17
            , (ThemeTextView) text23
            , (ThemeTextView) text24
            , (ThemeTextView) text21
            , (ThemeTextView) text18
            , (ThemeTextView) text12
            , (ThemeTextView) text16
            , (ThemeTextView) text25
            , (ThemeTextView) text8
            , (ThemeTextView) text10
            , (ThemeTextView) text15
            );
        // Also passed to super, where it becomes field e.
        this.rootLayout = linear0;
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
                // Writing under the lock keeps this update from interleaving with the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and keeps no value.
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
            // Clearing is all the pass does; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
