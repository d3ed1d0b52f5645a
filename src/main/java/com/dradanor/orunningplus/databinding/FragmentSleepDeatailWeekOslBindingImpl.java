/*
 * Concrete binding for the osl week layout. It forwards only the icon image and the text view,
 * both found by id, to its parent, which looks up all remaining views itself. It keeps the chart,
 * the second LinearLayout argument and two item bindings as extra fields. The dirty-flag cycle
 * matches the non-osl week binding: invalidateAll sets a flag and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reads it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

public class FragmentSleepDeatailWeekOslBindingImpl extends FragmentSleepDeatailWeekOslBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 18 binding slots with an empty include entry at index 0. sViewsWithIds gets no
        // entries, so this table maps no view id to a slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {});
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final ItemSelectSleepStateMoodWeekBinding stateMoodBinding;
    /**
     * Typed ItemSleepPresleepOslBinding, unlike the non-osl Impl, so logic shared between the two
     * bindings must handle presleepBinding as two different types.
     */
    public final ItemSleepPresleepOslBinding presleepBinding;
    public final BarChart contentLayout;
    public final LinearLayout rootLayout;

    public FragmentSleepDeatailWeekOslBindingImpl(DataBindingComponent component, View view, BarChart chart, DateSelectView view1, ItemSelectSleepStateMoodWeekBinding binding, ItemSleepPresleepOslBinding binding1, LinearLayout layout, LinearLayout layout1, RecyclerView view4, RelativeLayout layout4, ThemeTextView view5, ThemeTextView view6, ThemeTextView view7, ThemeTextView view8, ThemeTextView view9, ThemeTextView view10) {
        super(component, view, 0
            , (ImageView) view.findViewById(R.id.iconContainer)
            , (TextView) view.findViewById(R.id.textView)
            );
        this.stateMoodBinding = binding;
        this.presleepBinding = binding1;
        // contentLayout is the chart argument, while the parent's bcSleepDayLastSevenWeek is
        // looked up separately by id. The two are the same object only if the caller passes that
        // found chart.
        this.contentLayout = chart;
        this.rootLayout = layout1;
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
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // zeroes it.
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
