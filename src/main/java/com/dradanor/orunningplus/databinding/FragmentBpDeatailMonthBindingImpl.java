package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class FragmentBpDeatailMonthBindingImpl extends FragmentBpDeatailMonthBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_bphr_detields_bp, 1);
        sViewsWithIds.put(R.id.item_bphr_detields_hr, 2);
        sViewsWithIds.put(R.id.item_bphr_detields_title_date, 3);
        sViewsWithIds.put(R.id.button_next, 4);
        sViewsWithIds.put(R.id.chart_area, 5);
        sViewsWithIds.put(R.id.rl_hr_details_title2, 6);
        sViewsWithIds.put(R.id.rr_card_data, 7);
        sViewsWithIds.put(R.id.time_selector, 8);
        sViewsWithIds.put(R.id.tv_bp_bottom, 9);
        sViewsWithIds.put(R.id.tv_bp_unit_bottom, 10);
        sViewsWithIds.put(R.id.tv_bp_unit_top, 11);
        sViewsWithIds.put(R.id.tv_bp_up, 12);
        sViewsWithIds.put(R.id.tv_char_hight, 13);
        sViewsWithIds.put(R.id.tv_char_hight_uint, 14);
        sViewsWithIds.put(R.id.tv_char_low, 15);
        sViewsWithIds.put(R.id.tv_char_low_unit, 16);
        sViewsWithIds.put(R.id.tv_week_range_date2, 17);
        sViewsWithIds.put(R.id.tv_week_range_days, 18);
        sViewsWithIds.put(R.id.tv_week_range_days2, 19);
        sViewsWithIds.put(R.id.txt_data_progress0, 20);
        sViewsWithIds.put(R.id.txt_data_progress1, 21);
        sViewsWithIds.put(R.id.txt_data_progress10, 22);
        sViewsWithIds.put(R.id.txt_data_progress11, 23);
        sViewsWithIds.put(R.id.txt_data_progress2, 24);
        sViewsWithIds.put(R.id.txt_data_progress3, 25);
        sViewsWithIds.put(R.id.txt_data_progress4, 26);
        sViewsWithIds.put(R.id.txt_data_progress5, 27);
        sViewsWithIds.put(R.id.txt_data_progress6, 28);
        sViewsWithIds.put(R.id.txt_data_progress7, 29);
        sViewsWithIds.put(R.id.txt_data_progress8, 30);
        sViewsWithIds.put(R.id.txt_data_progress9, 31);
    }

    public FragmentBpDeatailMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FragmentBpDeatailMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
