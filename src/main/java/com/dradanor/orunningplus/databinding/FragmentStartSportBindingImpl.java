package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.google.android.material.navigation.NavigationView;

public class FragmentStartSportBindingImpl extends FragmentStartSportBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_plan_end_plan, 37);
        sViewsWithIds.put(R.id.tab_plan_settings, 39);
        sViewsWithIds.put(R.id.tab_plan_share, 38);
    }
    public final LinearLayout rootLayout;

    public FragmentStartSportBindingImpl(DataBindingComponent component, View view, NavigationView view1, ThemeCardView view2, ImageView view3, ThemeCardView view5, RelativeLayout layout, ThemeCardView view7, ThemeCardView view8, LinearLayout layout1, ImageView view9, ImageView view10, ImageView view11, ImageView view13, ImageView view14, ImageView view16, LinearLayout layout2, OneCalendarNewView view17, RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout7, RelativeLayout layout8, RelativeLayout layout9, RelativeLayout layout10, RelativeLayout layout12, RelativeLayout layout14, RecyclerView view18, RelativeLayout layout17, SuperBanner banner, ThemeTextView view19, ThemeTextView view20, ThemeTextView view21, ThemeTextView view22, ThemeTextView view23, ThemeTextView view27, ThemeTextView view28, ThemeTextView view29, ThemeTextView view30, ThemeTextView view31, ThemeTextView view32, ThemeTextView view33, ThemeTextView view34, ThemeTextView view35, TextView view36, TextView view37, TextView view38, ThemeTextView view39, ThemeTextView view40, ThemeTextView view41, ThemeTextView view42, ThemeTextView view43, ProgressBar bar) {
        super(component, view, 0
            , view36
            , view37
            , view38
            , (TextView) view.findViewById(R.id.tab_plan_start_plan)
            , (TextView) view.findViewById(R.id.tab_plan_sync_to_smartwatch)
            , (TextView) view.findViewById(R.id.tab_plan_view_plan)
            );
        this.rootLayout = layout2;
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
