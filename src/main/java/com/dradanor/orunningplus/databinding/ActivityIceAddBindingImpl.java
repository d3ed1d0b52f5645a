/*
 * Builds the activity_ice_add binding straight from a root view instead of from a mapped bindings
 * array. The constructor passes its two ImageView arguments on as the back and confirm icons and
 * finds the other eight views on the root with findViewById. It sets no root tag and requests no
 * rebind, so mDirtyFlags keeps its all-ones start value until executeBindings runs. mapBindings,
 * setRootTag and setContainedBinding are public pass-throughs to ViewDataBinding, so code outside
 * the class can run those steps itself.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityIceAddBindingImpl extends ActivityIceAddBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives back_icon slot 2 and confirm_icon slot 4. The constructor does not read this
        // table; it is public for callers of mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.confirm_icon, 4);
    }

    public ActivityIceAddBindingImpl(DataBindingComponent component, View view, EditText text, EditText text1, ImageView view1, ImageView view2, LinearLayout layout, RelativeLayout layout1, ThemeTextView view3, ThemeTextView view4, ThemeTextView view5, ThemeTextView view6) {
        // view1 becomes backIcon and view2 becomes confirmIcon. The other views are looked up by
        // ID, and any ID missing from the layout yields null in its field.
        super(component, view, 0
            , view1
            , view2
            , (TextView) view.findViewById(R.id.delete_button)
            , (EditText) view.findViewById(R.id.name_input)
            , (TextView) view.findViewById(R.id.name_label)
            , (EditText) view.findViewById(R.id.phone_input)
            , (TextView) view.findViewById(R.id.phone_label)
            , (FrameLayout) view.findViewById(R.id.root_layout)
            , (TextView) view.findViewById(R.id.toolbar_bar)
            , (TextView) view.findViewById(R.id.toolbar_title)
            );
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Forwards its arguments unchanged to the library method. Being public and static, it lets
        // callers outside the binding hierarchy reach that method.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        // Public wrapper that only calls the library's root tagging.
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        // Public wrapper that only calls the library's child registration.
        super.setContainedBinding(binding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, and any nonzero value means a bind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because mDirtyFlags starts as all ones, this returns true until executeBindings has
            // run. It stays true after invalidateAll, since 0x1 is also nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable ID is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
