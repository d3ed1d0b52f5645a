/*
 * Concrete binding for fragment_sort_today that fills its parent's view fields and runs the same
 * empty rebind cycle as the week bindings. invalidateAll sets a dirty flag and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is set. Of the
 * constructor's arguments, eight views go straight to parent fields, and the parent finds
 * everything else it stores by id on the root view. A static table maps nine view ids to binding
 * slot indices for mapBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentSortTodayBindingImpl extends FragmentSortTodayBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are indices into the array mapBindings returns; for
        // example, recycler_view goes to slot 44 and refresh_layout to slot 42.
        sViewsWithIds.put(R.id.connect_bottom, 22);
        sViewsWithIds.put(R.id.img_kwatch_bottom, 15);
        sViewsWithIds.put(R.id.img_pointer, 3);
        sViewsWithIds.put(R.id.iv_bottom_battery, 29);
        sViewsWithIds.put(R.id.iv_connect_state, 9);
        sViewsWithIds.put(R.id.iv_wtoday, 5);
        sViewsWithIds.put(R.id.ll_footer, 36);
        sViewsWithIds.put(R.id.recycler_view, 44);
        sViewsWithIds.put(R.id.refresh_layout, 42);
    }

    public FragmentSortTodayBindingImpl(DataBindingComponent component, View view, RecyclerView view1, ThemeCardView view3, ThemeCardView view4, ToolbarTextView view5, DateSelectTodayView view6, DateSelectTodayView view7, ImageView view9, LinearLayout layout1, ImageView view11, ImageView view12, ImageView view13, ImageView view14, ImageView view15, ImageView view16, ImageView view17, ImageView view19, ImageView view21, CircleImageView view22, RelativeLayout layout2, RelativeLayout layout5, RelativeLayout layout6, RelativeLayout layout7, SuperBanner banner, ClassicsHeader header, SmartRefreshLayout layout8, ThemeTextView view23, ToolbarTextView view24, ToolbarTextView view25, ToolbarTextView view26, ThemeTextView view27, ToolbarTextView view28, ThemeTextView view29) {
        // Arguments map by position onto the parent constructor. view9 fills connectBottom; view11
        // through view15 fill imgKWatchBottom, imgPointer, ivBottomBattery, ivConnectState and
        // ivWToday in that order. view1 fills recyclerView and layout8 fills refreshLayout.
        // Reordering these, or the parent's parameters, silently moves views between fields of the
        // same type.
        super(component, view, 0
            , (SuperBanner) view.findViewById(R.id.banner_indicator_view)
            , (View) view.findViewById(R.id.bg_view)
            , (Button) view.findViewById(R.id.btn_pointer_guide)
            , (Button) view.findViewById(R.id.btn_sync)
            , view9
            , (DateSelectTodayView) view.findViewById(R.id.date_view)
            , view11
            , view12
            , view13
            , view14
            , view15
            , (DateSelectTodayView) view.findViewById(R.id.ll_footer)
            , (TextView) view.findViewById(R.id.pointer_indicator)
            , (TextView) view.findViewById(R.id.pp_right)
            , (TextView) view.findViewById(R.id.pp_right_name)
            , (CircleImageView) view.findViewById(R.id.pp_right_new)
            , view1
            , (ClassicsHeader) view.findViewById(R.id.refresh_header)
            , layout8
            , (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_layout)
            , (TextView) view.findViewById(R.id.tab_view)
            , (FrameLayout) view.findViewById(R.id.top_layout)
            , (TextView) view.findViewById(R.id.top_toast_view)
            , (TextView) view.findViewById(R.id.top_today)
            , (TextView) view.findViewById(R.id.tv_battery)
            , (TextView) view.findViewById(R.id.tv_battery_level)
            , (TextView) view.findViewById(R.id.tv_device)
            , (TextView) view.findViewById(R.id.tv_kwatch_bottom)
            , (TextView) view.findViewById(R.id.tv_name)
            , (TextView) view.findViewById(R.id.tv_watch_name)
            , (TextView) view.findViewById(R.id.tv_wtoday)
            );
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Returns an array of numBindings entries built by walking root, with views whose ids
        // appear in viewsWithIds placed at the mapped slot; for example, img_pointer goes to slot
        // 3.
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
                // A non-zero flag makes hasPendingBindings report true until the next
                // executeBindings. It is set under the lock shared with that method.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; requestRebind schedules the rebind rather than running it during this
        // call.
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
            // Accepts any variable id and stores nothing; callers see true even though no view
            // changes.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding passes localFieldCount 0 and so has no observed fields
        // whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind and no view is updated, so view contents change
        // only when code sets them through the fields.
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
