/*
 * Builds the fragment_heart_details_day binding in three steps. First, mapBindings walks the
 * inflated tree and places each view whose id is in sViewsWithIds into its numbered slot. Next,
 * the private constructor casts slots 1 to 46 into the base constructor. Finally, the base
 * constructor finds the remaining nineteen views by id itself. After construction the binding
 * holds one dirty flag: invalidateAll sets it, executeBindings clears it, and nothing is written
 * to any view in between.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class FragmentIxvaVioDayBindingImpl extends FragmentIxvaVioDayBinding  {

    /**
     * Maps each view id to its slot in the binding array. Slot 0 is reserved for the root and has
     * no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 46 in the same alphabetical order as the base constructor's
        // parameters. Views the base class looks up itself, such as pie_chart, have no entry here
        // and are not collected into the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_heart_detail_steps, 1);
        sViewsWithIds.put(R.id.detail_text1, 2);
        sViewsWithIds.put(R.id.detail_text2, 3);
        sViewsWithIds.put(R.id.detail_text3, 4);
        sViewsWithIds.put(R.id.detail_text4, 5);
        sViewsWithIds.put(R.id.detail_text5, 6);
        sViewsWithIds.put(R.id.detail_text6, 7);
        sViewsWithIds.put(R.id.detail_text7, 8);
        sViewsWithIds.put(R.id.detail_text8, 9);
        sViewsWithIds.put(R.id.five_value, 10);
        sViewsWithIds.put(R.id.four_value, 11);
        sViewsWithIds.put(R.id.ll_hr, 12);
        sViewsWithIds.put(R.id.measurement_hr, 13);
        // Worked example: month_date maps to 14, so bindings[14] is cast to DateSelectView and
        // passed in as the monthDate argument.
        sViewsWithIds.put(R.id.month_date, 14);
        sViewsWithIds.put(R.id.one_value, 15);
        sViewsWithIds.put(R.id.rl10, 16);
        sViewsWithIds.put(R.id.rl7, 17);
        sViewsWithIds.put(R.id.show_steps, 18);
        sViewsWithIds.put(R.id.six_value, 19);
        sViewsWithIds.put(R.id.text_view22, 20);
        sViewsWithIds.put(R.id.three_value, 21);
        sViewsWithIds.put(R.id.tv_detail_data_hr, 22);
        sViewsWithIds.put(R.id.tv_explain, 23);
        sViewsWithIds.put(R.id.tv_relax, 24);
        sViewsWithIds.put(R.id.two_value, 25);
        sViewsWithIds.put(R.id.view0, 26);
        sViewsWithIds.put(R.id.view1, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.view3, 29);
        sViewsWithIds.put(R.id.view4, 30);
        // zone_text1 takes slot 31 and zone_text10 to zone_text16 take slots 32 to 38, so
        // zone_text2 gets 39. Adding a zone id therefore means renumbering every later slot and
        // the casts that read them.
        sViewsWithIds.put(R.id.zone_text1, 31);
        sViewsWithIds.put(R.id.zone_text10, 32);
        sViewsWithIds.put(R.id.zone_text11, 33);
        sViewsWithIds.put(R.id.zone_text12, 34);
        sViewsWithIds.put(R.id.zone_text13, 35);
        sViewsWithIds.put(R.id.zone_text14, 36);
        sViewsWithIds.put(R.id.zone_text15, 37);
        sViewsWithIds.put(R.id.zone_text16, 38);
        sViewsWithIds.put(R.id.zone_text2, 39);
        sViewsWithIds.put(R.id.zone_text3, 40);
        sViewsWithIds.put(R.id.zone_text4, 41);
        sViewsWithIds.put(R.id.zone_text5, 42);
        sViewsWithIds.put(R.id.zone_text6, 43);
        sViewsWithIds.put(R.id.zone_text7, 44);
        sViewsWithIds.put(R.id.zone_text8, 45);
        sViewsWithIds.put(R.id.zone_text9, 46);
    }

    public FragmentIxvaVioDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Requests 47 slots: 46 mapped ids plus the root at index 0. A smaller count would leave
        // no room for slot 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }
    private FragmentIxvaVioDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. A slot left null because its id is
        // absent passes null through to the field.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[14]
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
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so that the library can retrieve it from that
        // view.
        setRootTag(root);
        // This runs after the field initializers, so it replaces the initial all-ones mDirtyFlags
        // with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag defined for this binding, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking on this keeps the read consistent with the writes made in invalidateAll and
        // executeBindings.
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
        // The binding observes no fields (localFieldCount is 0), so every change notice is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag and writes nothing to any view, so after this call
        // hasPendingBindings returns false until invalidateAll runs again.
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
