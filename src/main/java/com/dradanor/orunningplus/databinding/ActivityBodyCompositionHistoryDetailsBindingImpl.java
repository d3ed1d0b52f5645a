/*
 * Concrete binding for the body composition details layout. Its constructor passes the toolbar
 * binding and the ImageView through from its arguments, looks up the remaining frames and text
 * views by id under the root view for the base class, and keeps its own toolbar and root layout
 * references. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding first and then the included toolbar binding, so the toolbar rebinds whenever this
 * screen does. The single dirty-flag word starts as all ones, so a fresh instance reports pending
 * work until executeBindings first runs.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityBodyCompositionHistoryDetailsBindingImpl extends ActivityBodyCompositionHistoryDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 82 binding slots; under the view at index 0 it declares one include, the
        // toolbar_common layout, held at binding index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(82);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the iv_body_composition_bmis view id to binding index 27, so
        // ViewDataBinding.mapBindings places that view in slot 27 of its result.
        sViewsWithIds.put(R.id.iv_body_composition_bmis, 27);
    }
    /**
     * Assigned from the same argument the base stores as includeToolbar, so the two fields
     * reference one ToolbarCommonBinding.
     */
    public final ToolbarCommonBinding toolbar;
    /**
     * Taken from the layout12 argument, not derived from the root view given to super.
     */
    public final RelativeLayout rootLayout;

    public ActivityBodyCompositionHistoryDetailsBindingImpl(DataBindingComponent component, View view, ToolbarCommonBinding binding, ImageView view4, RelativeLayout layout5, RelativeLayout layout7, RelativeLayout layout12, ConstraintLayout layout13, ScrollView view13, ThemeTextView view14, ThemeTextView view15, ThemeTextView view16, ThemeTextView view17, ThemeTextView view18, ThemeTextView view19, ThemeTextView view20, ThemeTextView view21, ThemeTextView view22, ThemeTextView view23, ThemeTextView view24, ThemeTextView view25, ThemeTextView view26, ThemeTextView view27, ThemeTextView view28, ThemeTextView view29, ThemeTextView view30, ThemeTextView view31, ThemeTextView view32, ThemeTextView view33, ThemeTextView view34, ThemeTextView view35, ThemeTextView view36, ThemeTextView view37, ThemeTextView view38, ThemeTextView view39, ThemeTextView view40, ThemeTextView view41, ThemeTextView view42, ThemeTextView view43, ThemeTextView view44, ThemeTextView view45, ThemeTextView view46, ThemeTextView view47, ThemeTextView view48, ThemeTextView view49, ThemeTextView view50, ThemeTextView view51, ThemeTextView view52, ThemeTextView view53, ThemeTextView view54, ThemeTextView view55, ThemeTextView view56, ThemeTextView view57, ThemeTextView view59, ThemeTextView view60, ThemeTextView view61, ThemeTextView view62) {
        // Passes 0 local fields, in line with onFieldChange; each frame and text view for the base
        // is found by id under view and cast, so a missing id gives null and a view of another
        // class throws ClassCastException here. The argument order must match the base constructor
        // exactly.
        super(component, view, 0
            , binding
            , view4
            , (FrameLayout) view.findViewById(R.id.layout_bmi_tip)
            , (FrameLayout) view.findViewById(R.id.layout_details)
            , (FrameLayout) view.findViewById(R.id.layout_indicators)
            , (FrameLayout) view.findViewById(R.id.layout_root)
            , (FrameLayout) view.findViewById(R.id.layout_summary)
            , (TextView) view.findViewById(R.id.tv_bmi_status)
            , (TextView) view.findViewById(R.id.tv_bmi_unit)
            , (TextView) view.findViewById(R.id.tv_bmi_value)
            , (TextView) view.findViewById(R.id.tv_bmr_label)
            , (TextView) view.findViewById(R.id.tv_bmr_status)
            , (TextView) view.findViewById(R.id.tv_bmr_summary)
            , (TextView) view.findViewById(R.id.tv_bmr_value)
            , (TextView) view.findViewById(R.id.tv_body_fat_label)
            , (TextView) view.findViewById(R.id.tv_body_fat_status)
            , (TextView) view.findViewById(R.id.tv_body_fat_summary)
            , (TextView) view.findViewById(R.id.tv_body_fat_value)
            , (TextView) view.findViewById(R.id.tv_body_water_status)
            , (TextView) view.findViewById(R.id.tv_body_water_value)
            , (TextView) view.findViewById(R.id.tv_bone_mass_status)
            , (TextView) view.findViewById(R.id.tv_bone_mass_summary)
            , (TextView) view.findViewById(R.id.tv_bone_mass_value)
            , (TextView) view.findViewById(R.id.tv_fat_free_mass_status)
            , (TextView) view.findViewById(R.id.tv_fat_free_mass_value)
            , (TextView) view.findViewById(R.id.tv_fat_mass_summary)
            , (TextView) view.findViewById(R.id.tv_fat_mass_value)
            , (TextView) view.findViewById(R.id.tv_gender)
            , (TextView) view.findViewById(R.id.tv_gender_title)
            , (TextView) view.findViewById(R.id.tv_height)
            , (TextView) view.findViewById(R.id.tv_height_title)
            , (TextView) view.findViewById(R.id.tv_legend_blue_heart)
            , (TextView) view.findViewById(R.id.tv_legend_deep_green)
            , (TextView) view.findViewById(R.id.tv_legend_dial_yellow)
            , (TextView) view.findViewById(R.id.tv_legend_ecg_line)
            , (TextView) view.findViewById(R.id.tv_legend_green_heart)
            , (TextView) view.findViewById(R.id.tv_legend_hiking)
            , (TextView) view.findViewById(R.id.tv_legend_manual_temp)
            , (TextView) view.findViewById(R.id.tv_legend_run_in_door)
            , (TextView) view.findViewById(R.id.tv_legend_walk)
            , (TextView) view.findViewById(R.id.tv_legend_yellow_heart)
            , (TextView) view.findViewById(R.id.tv_muscle_mass_status)
            , (TextView) view.findViewById(R.id.tv_muscle_mass_summary)
            , (TextView) view.findViewById(R.id.tv_muscle_mass_value)
            , (TextView) view.findViewById(R.id.tv_profile_title)
            , (TextView) view.findViewById(R.id.tv_protein_status)
            , (TextView) view.findViewById(R.id.tv_skeletal_muscle_status)
            , (TextView) view.findViewById(R.id.tv_skeletal_muscle_value)
            , (TextView) view.findViewById(R.id.tv_status_title)
            , (TextView) view.findViewById(R.id.tv_unit_hint)
            , (TextView) view.findViewById(R.id.tv_value_title)
            , (TextView) view.findViewById(R.id.tv_visceral_fat_status)
            , (TextView) view.findViewById(R.id.tv_visceral_fat_value)
            , (TextView) view.findViewById(R.id.tv_weight)
            , (TextView) view.findViewById(R.id.tv_weight_title)
            );
        this.toolbar = binding;
        this.rootLayout = layout12;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Delegates straight to ViewDataBinding.mapBindings, which returns an array of numBindings
        // entries filled by walking root.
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
                // Sets only bit 0, the single flag listed in the mapping below.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included toolbar too, so its own bindings rerun in the next pass along
        // with this one.
        includeToolbar.invalidateAll();
        // Schedules the rebind through ViewDataBinding rather than calling executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked first under the lock; the toolbar is queried only
            // when that flag is zero, after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId is reported as set, and the value is not kept.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner, after the base class has recorded
        // it for this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is no observed field that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag before the toolbar runs, so an invalidateAll arriving during the
            // toolbar pass leaves the flag set for the next one.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's bindings as part of this pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
