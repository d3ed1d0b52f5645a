/*
 * Builds the circle-page binding by walking the inflated tree once. A static table maps each view
 * id to a slot, and mapBindings fills a 39-slot array with the root in slot 0 and the id-tagged
 * views in slots 1 to 38. The private constructor casts those slots and hands them to the
 * superclass in slot order. After that it keeps only a dirty-flag cycle, since executeBindings
 * updates no view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

import com.dradanor.orunningplus.R;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTodayCircleBindingImpl extends FragmentTodayCircleBinding  {

    /**
     * Filled once when the class loads and shared by every instance; keys are view ids and values
     * are slot indexes into the array mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.btn_manual, 3);
        sViewsWithIds.put(R.id.date_select, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.iv_connect, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.iv_permission_warning, 8);
        sViewsWithIds.put(R.id.iv_refresh, 9);
        sViewsWithIds.put(R.id.iv_sport, 10);
        sViewsWithIds.put(R.id.layout_content, 11);
        sViewsWithIds.put(R.id.layout_sport_record, 12);
        // Worked slot example: a view with id pc1 lands in slot 13 and one with id pc10 in slot
        // 14. The constructor passes slot 13 as the pc1 argument and slot 14 as pc10, matching the
        // superclass parameter order.
        sViewsWithIds.put(R.id.pc1, 13);
        sViewsWithIds.put(R.id.pc10, 14);
        sViewsWithIds.put(R.id.pc11, 15);
        sViewsWithIds.put(R.id.pc12, 16);
        sViewsWithIds.put(R.id.pc13, 17);
        sViewsWithIds.put(R.id.pc14, 18);
        sViewsWithIds.put(R.id.pc15, 19);
        sViewsWithIds.put(R.id.pc16, 20);
        sViewsWithIds.put(R.id.pc17, 21);
        sViewsWithIds.put(R.id.pc18, 22);
        sViewsWithIds.put(R.id.pc2, 23);
        sViewsWithIds.put(R.id.pc3, 24);
        sViewsWithIds.put(R.id.pc4, 25);
        sViewsWithIds.put(R.id.pc5, 26);
        sViewsWithIds.put(R.id.pc6, 27);
        sViewsWithIds.put(R.id.pc7, 28);
        sViewsWithIds.put(R.id.pc8, 29);
        sViewsWithIds.put(R.id.pc9, 30);
        sViewsWithIds.put(R.id.pc_distance, 31);
        sViewsWithIds.put(R.id.pc_sport, 32);
        sViewsWithIds.put(R.id.refresh_header, 33);
        sViewsWithIds.put(R.id.refresh_layout, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.tv_battery, 36);
        sViewsWithIds.put(R.id.tv_device_name, 37);
        // Slot 38 is the highest index, so the binding count passed to mapBindings must stay at
        // 39; a new id given slot 39 would also need that count raised.
        sViewsWithIds.put(R.id.tv_title, 38);
    }

    public FragmentTodayCircleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Views with ids outside the table get no slot; an id in the table that the inflated
        // layout lacks leaves its slot null, and the matching field receives null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    /**
     * Each cast must match the real view class in the layout, otherwise construction fails with
     * ClassCastException; null slots pass through the casts unchanged.
     */
    private FragmentTodayCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (SuperBanner) bindings[2]
            , (Button) bindings[3]
            , (DateSelectTodayView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[12]
            , (ProgressCircle) bindings[13]
            , (ProgressCircle) bindings[14]
            , (ProgressCircle) bindings[15]
            , (ProgressCircle) bindings[16]
            , (ProgressCircle) bindings[17]
            , (ProgressCircle) bindings[18]
            , (ProgressCircle) bindings[19]
            , (ProgressCircle) bindings[20]
            , (ProgressCircle) bindings[21]
            , (ProgressCircle) bindings[22]
            , (ProgressCircle) bindings[23]
            , (ProgressCircle) bindings[24]
            , (ProgressCircle) bindings[25]
            , (ProgressCircle) bindings[26]
            , (ProgressCircle) bindings[27]
            , (ProgressCircle) bindings[28]
            , (ProgressCircle) bindings[29]
            , (ProgressCircle) bindings[30]
            , (ProgressCircle) bindings[31]
            , (ProgressCircle) bindings[32]
            , (ClassicsHeader) bindings[33]
            , (SmartRefreshLayout) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, which is how a later DataBindingUtil.getBinding
        // call on the same root finds this instance.
        setRootTag(root);
        invalidateAll();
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
            // No view is written here; clearing the flags under the lock is the whole rebind,
            // after which hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
