/*
 * Concrete binding for the fragment_bp_deatail_month layout. The public constructor runs
 * mapBindings over the inflated tree with a 33-slot array and the id-to-slot table. The private
 * constructor then casts slots 1 to 32 to the field types in declaration order and passes them to
 * the base class. After construction the binding is marked dirty and a rebind is requested; since
 * nothing is bound to expressions, that rebind only clears the flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import androidx.cardview.widget.CardView;
import com.dradanor.orunningplus.view.bp.BpMonthChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

public class FragmentBpDeatailMonthBindingImpl extends FragmentBpDeatailMonthBinding  {

    /**
     * Slot numbers follow field declaration order, not the digits in the ids: txt_data_progress10
     * maps to 22 and txt_data_progress1 maps to 24, so bindings[22] becomes txtDataProgress10 and
     * bindings[24] becomes txtDataProgress1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 1);
        sViewsWithIds.put(R.id.button_next, 2);
        sViewsWithIds.put(R.id.chart_area, 3);
        sViewsWithIds.put(R.id.item_bphr_detields_bp, 4);
        sViewsWithIds.put(R.id.item_bphr_detields_hr, 5);
        sViewsWithIds.put(R.id.item_bphr_detields_title_date, 6);
        sViewsWithIds.put(R.id.rl_hr_details_title2, 7);
        sViewsWithIds.put(R.id.rr_card_data, 8);
        sViewsWithIds.put(R.id.time_selector, 9);
        sViewsWithIds.put(R.id.tv_bp_bottom, 10);
        sViewsWithIds.put(R.id.tv_bp_unit_bottom, 11);
        sViewsWithIds.put(R.id.tv_bp_unit_top, 12);
        sViewsWithIds.put(R.id.tv_bp_up, 13);
        sViewsWithIds.put(R.id.tv_char_hight, 14);
        sViewsWithIds.put(R.id.tv_char_hight_uint, 15);
        sViewsWithIds.put(R.id.tv_char_low, 16);
        sViewsWithIds.put(R.id.tv_char_low_unit, 17);
        sViewsWithIds.put(R.id.tv_week_range_date2, 18);
        sViewsWithIds.put(R.id.tv_week_range_days2, 19);
        sViewsWithIds.put(R.id.tv_week_range_days, 20);
        sViewsWithIds.put(R.id.txt_data_progress0, 21);
        sViewsWithIds.put(R.id.txt_data_progress10, 22);
        sViewsWithIds.put(R.id.txt_data_progress11, 23);
        sViewsWithIds.put(R.id.txt_data_progress1, 24);
        sViewsWithIds.put(R.id.txt_data_progress2, 25);
        sViewsWithIds.put(R.id.txt_data_progress3, 26);
        sViewsWithIds.put(R.id.txt_data_progress4, 27);
        sViewsWithIds.put(R.id.txt_data_progress5, 28);
        sViewsWithIds.put(R.id.txt_data_progress6, 29);
        sViewsWithIds.put(R.id.txt_data_progress7, 30);
        sViewsWithIds.put(R.id.txt_data_progress8, 31);
        sViewsWithIds.put(R.id.txt_data_progress9, 32);
    }

    public FragmentBpDeatailMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size of 33 is one root slot plus the 32 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private FragmentBpDeatailMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (BpMonthChartView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (CardView) bindings[8]
            , (DateSelectView) bindings[9]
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
            , (TextView) bindings[32]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root in bindings[0] must be a LinearLayout. After its tag is cleared it receives
        // this binding as its tag, so DataBindingUtil.getBinding on the root returns this
        // instance.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which executes once super returns, so the flags
        // end as 0x1 with a rebind queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so no reader
        // sees a half-written long.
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
        // Nothing is stored, and true is returned for any variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no fields are observed, and returning false tells the base class
        // that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is the whole rebind: the flags are reset and no view is touched.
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
