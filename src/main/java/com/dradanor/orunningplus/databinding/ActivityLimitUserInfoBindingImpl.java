package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityLimitUserInfoBindingImpl extends ActivityLimitUserInfoBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final LinearLayout rootLayout;
    public final ImageView toolbarLayout;

    public ActivityLimitUserInfoBindingImpl(DataBindingComponent component, View view, ImageView view4, ImageView view11, ThemeTextView view13, ImageView view14, LinearLayout layout, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout5, LinearLayout layout6, LinearLayout layout7, CircleImageView view19, RelativeLayout layout19, ToolbarTextView view20, ThemeTextView view21, ThemeTextView view22, ThemeTextView view23, ThemeTextView view24, ThemeTextView view26, ThemeTextView view28, ThemeTextView view29, ThemeTextView view30, ThemeTextView view31, ThemeTextView view32, ThemeTextView view34, ThemeTextView view36, ThemeTextView view37, ThemeTextView view38, ThemeTextView view39, ThemeTextView view40, ThemeTextView view41, ThemeTextView view42, ThemeTextView view43, ThemeTextView view44) {
        super(component, view, 0);
        this.rootLayout = layout7;
        this.toolbarLayout = view4;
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
