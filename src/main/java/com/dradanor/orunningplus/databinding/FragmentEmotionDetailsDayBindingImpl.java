/*
 * Supplies the concrete binding for the emotion day layout by forwarding its constructor arguments
 * to FragmentEmotionDetailsDayBinding and keeping the root LinearLayout. It declares no variables
 * and observes no fields, so its only state is mDirtyFlags. invalidateAll sets a bit and schedules
 * a rebind, hasPendingBindings tests the flags, and executeBindings clears them without updating
 * views. Each access to the flags happens under synchronized(this).
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentEmotionDetailsDayBindingImpl extends FragmentEmotionDetailsDayBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final LinearLayout rootLayout;

    /**
     * The LevelProgressRoundBar and ColumnarChatView arguments land in superclass fields h and i,
     * typed plain View, so code reading those fields must cast back to reach their own methods.
     * The other casts are to the types the parameters already have and cannot fail.
     */
    public FragmentEmotionDetailsDayBindingImpl(DataBindingComponent component, View view, Button button24, DateSelectView dateSelect1, View view14, View view20, View view23, View view30, LinearLayout linear0, LevelProgressRoundBar levelBar28, ColumnarChatView columnarChart6, RelativeLayout relative5, ThemeTextView text21, ThemeTextView text2, ThemeTextView text3, ThemeTextView text18, ThemeTextView text31, ThemeTextView text32, ThemeTextView text22, ThemeTextView text26, ThemeTextView text27, ThemeTextView text19, ThemeTextView text12, ThemeTextView text17, ThemeTextView text33, ThemeTextView text8, ThemeTextView text29, ThemeTextView text10, ThemeTextView text25, ThemeTextView text13, ThemeTextView text16) {
        super(component, view, 0
            , (Button) button24
            , (DateSelectView) dateSelect1
            , view14
            , view20
            , view23
            , view30
            , (LinearLayout) linear0
            , levelBar28
            , columnarChart6
            , (RelativeLayout) relative5
            , (ThemeTextView) text21
            , (ThemeTextView) text2
            , (ThemeTextView) text3
            , (ThemeTextView) text18
            , (ThemeTextView) text31
            , (ThemeTextView) text32
            , (ThemeTextView) text22
            , (ThemeTextView) text26
            , (ThemeTextView) text27
            , (ThemeTextView) text19
            , (ThemeTextView) text12
            , (ThemeTextView) text17
            , (ThemeTextView) text33
            , (ThemeTextView) text8
            , (ThemeTextView) text29
            , (ThemeTextView) text10
            , (ThemeTextView) text25
            , (ThemeTextView) text13
            , (ThemeTextView) text16
            );
        // The same object as superclass field g, so both references point at one view.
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
                // Bit 0 is the only entry in the flag mapping at the end of the class, so this
                // marks everything dirty.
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
        // Returns true for any id without storing the value; executeBindings reads no variables,
        // so nothing depends on it.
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
            // Resets the flags after a pass that binds nothing; hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
