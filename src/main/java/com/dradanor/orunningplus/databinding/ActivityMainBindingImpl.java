/*
 * Concrete binding for the main screen that fills all ten of the base class's view fields at
 * construction. Two of them come from arguments and the rest from id lookups on the root view. The
 * bottom bar and the pager each fill two fields. There are no variables or observed fields, so
 * executeBindings only clears the flag word that starts all ones and that invalidateAll sets to
 * 0x1.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only two views get slot numbers here: iv_down at 2 and bnv_main at 7. The tabs, popup
        // button, main layout and pager are reached through findViewById in the constructor
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_down, 2);
        sViewsWithIds.put(R.id.bnv_main, 7);
    }
    /**
     * Root LinearLayout taken from layout1, set separately from the base llMain field, which comes
     * from an id lookup.
     */
    public final LinearLayout rootLayout;

    /**
     * view2 becomes ivDown and view1 fills both bottom-bar fields. Each findViewById runs once
     * here, so a view missing from the tree at this moment leaves its field null for the life of
     * the binding.
     */
    public ActivityMainBindingImpl(DataBindingComponent component, View view, BottomNavigationView view1, LinearLayout layout1, NoScrollViewPager pager, ImageView view2, ToolbarTextView view3) {
        super(component, view, 0
            , view2
            , (TextView) view.findViewById(R.id.tab_history)
            , (TextView) view.findViewById(R.id.tab_sport_limit)
            , (TextView) view.findViewById(R.id.tab_today)
            , (TextView) view.findViewById(R.id.tv_pop_ok)
            , view1
            // The one bottom bar and the one pager, which some code names bottomNavigation and viewPager.
            , view1
            , (LinearLayout) view.findViewById(R.id.ll_main)
            , (ViewPager) view.findViewById(R.id.vp_main)
            , (ViewPager) view.findViewById(R.id.vp_main)
            );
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

    /**
     * Sets only bit 0 and requests a rebind; executeBindings later clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, when all bits are set, until the first executeBindings, and again
     * after each invalidateAll.
     */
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
