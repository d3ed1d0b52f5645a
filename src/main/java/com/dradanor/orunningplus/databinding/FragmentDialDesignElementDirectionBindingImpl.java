/*
 * Builds the element-direction binding from a view plus views already resolved by an outside
 * mapper. Eight of those views (the edit field, four ImageViews, the custom-text row, the list and
 * the switch) come in as constructor arguments and go straight to the base. The two included
 * bindings and the remaining buttons, labels and views are looked up with findViewById on the
 * view. The root layout and the design-page include are kept in fields this class adds, and the
 * dirty flag works as in the other bindings, with no variables.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public class FragmentDialDesignElementDirectionBindingImpl extends FragmentDialDesignElementDirectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Has 25 slots, indices 0 to 24. rv_dial takes the highest of these, 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {});
        // Registers only eight ids, each with a fixed slot; for example, et_custom_text goes to 7
        // and rv_dial to 24. The other views the base needs are found by findViewById in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_custom_text, 7);
        sViewsWithIds.put(R.id.iv_arrangement_horizontal, 11);
        sViewsWithIds.put(R.id.iv_arrangement_vertical, 10);
        sViewsWithIds.put(R.id.iv_battery_horizontal, 18);
        sViewsWithIds.put(R.id.iv_battery_vertical, 21);
        sViewsWithIds.put(R.id.ll_custom_text, 6);
        sViewsWithIds.put(R.id.rv_dial, 24);
        sViewsWithIds.put(R.id.switch_text, 14);
    }
    public final LayoutDialDesignPageBinding designPage;
    public final LinearLayout rootLayout;

    public FragmentDialDesignElementDirectionBindingImpl(DataBindingComponent component, View view, ImageView image11, ThemeTextView text13, ImageView image10, ThemeTextView text23, ThemeTextView text5, LinearLayout linear0, ThemeTextView text16, EditText edit7, LinearLayout linear6, ImageView image18, LayoutDialDesignPageBinding designPage4, RelativeLayout relative12, LinearLayout linear15, LinearLayout linear8, LinearLayout linear19, ImageView image21, ThemeTextView text9, ImageView image22, RecyclerView recycler24, SwitchButton switchButton14, ThemeTextView text20, ImageView image17) {
        // The arguments follow the base order: two include bindings, five buttons, then passed-in
        // views and lookups mixed together. For example, image11, image10, image18 and image21
        // become ivArrangementHorizontal, ivArrangementVertical, ivBatteryHorizontal and
        // ivBatteryVertical, in that order.
        super(component, view, 0
            , IncludeTitleBinding.bind(view.findViewById(R.id.include_title))
            , LayoutTitleBarBinding.bind(view.findViewById(R.id.title_bar))
            , (Button) view.findViewById(R.id.btn_fifth)
            , (Button) view.findViewById(R.id.btn_fourth)
            , (Button) view.findViewById(R.id.btn_second)
            , (Button) view.findViewById(R.id.btn_sixth)
            , (Button) view.findViewById(R.id.btn_third)
            , (TextView) view.findViewById(R.id.content_background)
            , edit7
            , image11
            , image10
            , image18
            , image21
            , (FrameLayout) view.findViewById(R.id.layout_content)
            , linear6
            , recycler24
            , switchButton14
            , (TextView) view.findViewById(R.id.tv_dial_label)
            , (TextView) view.findViewById(R.id.tv_edit_desc)
            , (TextView) view.findViewById(R.id.tv_fifth_label)
            , (TextView) view.findViewById(R.id.tv_first_label)
            , (TextView) view.findViewById(R.id.tv_fourth_label)
            , (TextView) view.findViewById(R.id.tv_second_label)
            , (TextView) view.findViewById(R.id.tv_third_label)
            , (TextView) view.findViewById(R.id.tv_value_title)
            , (View) view.findViewById(R.id.view_first)
            , (View) view.findViewById(R.id.view_second)
            , (View) view.findViewById(R.id.view_third)
            );
        // Stored here because the base has no field for them. Other arguments, such as the
        // ThemeTextViews and the RelativeLayout, are not kept.
        this.designPage = designPage4;
        this.rootLayout = linear0;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        // Public only for the outside mapper; it adds no behavior.
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to 0x1 and schedules a rebind. Without this call, the flag
                // keeps its all-ones start from construction.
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
        // No variables exist, so the arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change is ever reported.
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
