/*
 * Concrete binding whose only dynamic part is the included toolbar binding. The public constructor
 * takes some views already resolved by its caller, finds the rest by id on the root, and keeps the
 * toolbar binding and a root layout. Invalidation, the pending check, the lifecycle owner and
 * execution each handle this binding's own dirty flag or the superclass first, then forward to the
 * toolbar. mapBindings, setRootTag and setContainedBinding are made public.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityBloodGlucoseDetailsBindingImpl extends ActivityBloodGlucoseDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots, with slot 0 the root; index 0 holds one include, the
        // toolbar_common layout, placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // For example, with this table the view with id rv_blood_glucose goes to slot 14 of the
        // array mapBindings returns, and tv_date_switch_today goes to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_switch_time, 11);
        sViewsWithIds.put(R.id.tv_date_switch_today, 10);
        sViewsWithIds.put(R.id.rv_blood_glucose, 14);
    }
    public final ToolbarCommonBinding toolbar;
    public final LinearLayout rootLayout;

    /**
     * binding becomes includeToolbar, view3 and view4 become the time and today texts, and view2
     * becomes the list. Every other base field is found by id on view and is null when that id is
     * absent.
     */
    public ActivityBloodGlucoseDetailsBindingImpl(DataBindingComponent component, View view, DateSelectView view1, ToolbarCommonBinding binding, LineChart chart, LinearLayout layout, RecyclerView view2, ThemeTextView view3, ThemeTextView view4, ThemeTextView view5, ThemeTextView view6, ThemeTextView view7, ThemeTextView view8, ThemeTextView view9, ThemeTextView view10, ThemeTextView view11) {
        super(component, view, 0
            , binding
            , (CircleImageView) view.findViewById(R.id.img_date_next)
            , (CircleImageView) view.findViewById(R.id.img_date_previous)
            , view3
            , view4
            , (ConstraintLayout) view.findViewById(R.id.cl_root)
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) view.findViewById(R.id.date_select_view)
            , view2
            , (TextView) view.findViewById(R.id.tv_avg_title)
            , (TextView) view.findViewById(R.id.tv_avg_unit)
            , (TextView) view.findViewById(R.id.tv_avg_value)
            , (TextView) view.findViewById(R.id.tv_max_title)
            , (TextView) view.findViewById(R.id.tv_max_unit)
            , (TextView) view.findViewById(R.id.tv_max_value)
            , (TextView) view.findViewById(R.id.tv_min_title)
            , (TextView) view.findViewById(R.id.tv_min_unit)
            , (TextView) view.findViewById(R.id.tv_min_value)
            );
        // toolbar and includeToolbar refer to the same object.
        this.toolbar = binding;
        this.rootLayout = layout;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /**
     * Overridden to widen access from protected to public; the behaviour is the superclass's.
     */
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
        // This method, hasPendingBindings and setLifecycleOwner all call methods on
        // includeToolbar, so the constructor's binding argument must be non-null.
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
        // Reports true when the toolbar has its own work pending, even though this binding's flag
        // is clear.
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
        // Forwarded so the included layout observes the same lifecycle as this one.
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
        // The toolbar's bindings run after this flag is cleared, on every execute.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
