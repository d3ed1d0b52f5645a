/*
 * Adds change tracking to the Osl variant of the monthly sleep binding, whose includes are the Osl
 * presleep item and the waking-state item. onFieldChange sets one bit per include in mDirtyFlags,
 * and hasPendingBindings combines those bits with the includes' own state. invalidateAll sets 0x4
 * and invalidates both includes, while executeBindings clears the bits and then runs both. The
 * static tables describe 18 slots, with the includes in slots 2 and 3 under slot 1 and view ids in
 * slots 4 to 17.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentSleepDeatailMonthOslBindingImpl extends FragmentSleepDeatailMonthOslBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(18);
		sIncludes.setIncludes(1,
				new String[] {"item_sleep_presleep_osl", "item_sleep_presleep_state_waking"},
				new int[] {2, 3},
				new int[] {LayoutIds.item_sleep_presleep_osl, LayoutIds.item_sleep_presleep_state_waking});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.dsv_month, 4);
		sViewsWithIds.put(ViewIds.tv_choose_sleep_hour_value, 5);
		sViewsWithIds.put(ViewIds.tv_choose_sleep_hour, 6);
		sViewsWithIds.put(ViewIds.tv_choose_sleep_min_value, 7);
		sViewsWithIds.put(ViewIds.tv_choose_sleep_min, 8);
		sViewsWithIds.put(ViewIds.tv_choose_time, 9);
		sViewsWithIds.put(ViewIds.rl_hr_details_title, 10);
		sViewsWithIds.put(ViewIds.rl_hr_details_title2, 11);
		sViewsWithIds.put(ViewIds.bc_sleep_day_last_seven_month, 12);
		sViewsWithIds.put(ViewIds.line_1, 13);
		sViewsWithIds.put(ViewIds.ll_sleep_month_state, 14);
		sViewsWithIds.put(ViewIds.tv_sleep_week_presleep_state, 15);
		sViewsWithIds.put(ViewIds.rl_sleep_presleep_state_month, 16);
		sViewsWithIds.put(ViewIds.line_2, 17);
	}

	/**
	 * Forwards the root and fourteen views and bindings unchanged, in the order received. The
	 * order must match the base signature, because the six ThemeTextView arguments can be swapped
	 * without a compile error.
	 */
	public FragmentSleepDeatailMonthOslBindingImpl(DataBindingComponent component, View view, BarChart barChart,
			DateSelectView dateSelectView, ItemSleepPresleepOslBinding presleepBinding, ItemSleepPresleepStateWakingBinding wakingBinding,
			LinearLayout linearLayout1, LinearLayout linearLayout2, RelativeLayout relativeLayout, RecyclerView recyclerView, ThemeTextView textView1,
			ThemeTextView textView2, ThemeTextView textView3, ThemeTextView textView4, ThemeTextView textView5, ThemeTextView textView6) {
		super(component, view, barChart, dateSelectView, presleepBinding, wakingBinding, linearLayout1, linearLayout2, relativeLayout, recyclerView, textView1, textView2, textView3,
				textView4, textView5, textView6);
	}


	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 4L;
		}
		sleepPresleepBinding.invalidateAll();
		sleepPresleepStateWakingBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Checks its own bits first; a nonzero value such as 0x4 after invalidateAll returns true
		// without asking the includes.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (sleepPresleepBinding.hasPendingBindings()) {
			return true;
		}
		if (sleepPresleepStateWakingBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		// Reports every variableId as set and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.sleepPresleepBinding.setLifecycleOwner(lifecycleOwner);
		this.sleepPresleepStateWakingBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the waking-state include (bit 0x1) and local field 1 is the Osl
		// presleep include (bit 0x2). Unknown indices return false.
		switch (localFieldId) {
			case 0 :
				return onChangeSleepPresleepBinding1((com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBinding) object, fieldId);
			case 1 :
				return onChangeSleepPresleepBinding((com.dradanor.orunningplus.databinding.ItemSleepPresleepOslBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeSleepPresleepBinding(ItemSleepPresleepOslBinding SleepPresleepBinding, int fieldId) {
		// A change counts only when fieldId is 0; for example, flags at 0 become 0x2 and true is
		// returned.
		if (fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSleepPresleepBinding1(ItemSleepPresleepStateWakingBinding SleepPresleepStateWakingBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Reset before running the includes, so a change flagged during their execution stays
			// pending.
			mDirtyFlags = 0;
		}
		executeBindingsOn(sleepPresleepBinding);
		executeBindingsOn(sleepPresleepStateWakingBinding);
	}
	// dirty flag
	public long mDirtyFlags;
	/* flag mapping
        flag 0 (0x1L): local field 0 (ItemSleepPresleepStateWakingBinding)
        flag 1 (0x2L): local field 1 (ItemSleepPresleepOslBinding)
    flag mapping end*/
}
