/*
 * Adds change tracking to the monthly sleep binding for its two included bindings, a presleep item
 * and a waking-state item. Include changes arrive through onFieldChange and set bits in
 * mDirtyFlags. hasPendingBindings combines those bits with the includes' own pending state, and
 * executeBindings clears the bits before running both includes. The static tables give 29 slots:
 * the includes sit in slots 2 and 3 under container slot 1, and view ids map to slots 4 to 28.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentSleepDeatailMonthBindingImpl extends FragmentSleepDeatailMonthBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(29);
		sIncludes.setIncludes(1,
				new String[] {"item_sleep_presleep", "item_sleep_presleep_state_waking"},
				new int[] {2, 3},
				new int[] {LayoutIds.item_sleep_presleep, LayoutIds.item_sleep_presleep_state_waking});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.dsv_month, 4);
		sViewsWithIds.put(ViewIds.iv_sleep, 5);
		sViewsWithIds.put(ViewIds.tv_sleep_month_avgs, 6);
		sViewsWithIds.put(ViewIds.tv_sleep_month_total, 7);
		sViewsWithIds.put(ViewIds.tv_sleep_details_goal, 8);
		sViewsWithIds.put(ViewIds.tv_str_goal, 9);
		sViewsWithIds.put(ViewIds.tv_sleep_details_hour, 10);
		sViewsWithIds.put(ViewIds.tv_sleep_hour, 11);
		sViewsWithIds.put(ViewIds.tv_sleep_details_min, 12);
		sViewsWithIds.put(ViewIds.tv_sleep_min, 13);
		sViewsWithIds.put(ViewIds.tv_avg, 14);
		sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_bed_value, 15);
		sViewsWithIds.put(ViewIds.tv_time, 16);
		sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_wake_value, 17);
		sViewsWithIds.put(ViewIds.bc_sleep_day_last_seven_month, 18);
		sViewsWithIds.put(ViewIds.iv_deep, 19);
		sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_month_deep, 20);
		sViewsWithIds.put(ViewIds.iv_light, 21);
		sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_month_light, 22);
		sViewsWithIds.put(ViewIds.iv_awake, 23);
		sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_month_wake, 24);
		sViewsWithIds.put(ViewIds.ll_sleep_month_state, 25);
		sViewsWithIds.put(ViewIds.tv_sleep_week_presleep_state, 26);
		sViewsWithIds.put(ViewIds.rl_sleep_presleep_state_month, 27);
		sViewsWithIds.put(ViewIds.line_2, 28);
	}

	/**
	 * Passes the root and twenty-three views and bindings straight to the base constructor in the
	 * order received. That order must match the base signature, since fifteen of the arguments
	 * share the type ThemeTextView and a swap would still compile.
	 */
	public FragmentSleepDeatailMonthBindingImpl(DataBindingComponent component, View view, BarChart barChart,
			DateSelectView dateSelectView, ItemSleepPresleepBinding presleepBinding, ItemSleepPresleepStateWakingBinding wakingBinding,
			LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, ThemeTextView textView1,
			ThemeTextView textView2, ThemeTextView textView3, ThemeTextView textView4, ThemeTextView textView5, ThemeTextView textView6,
			ThemeTextView textView7, ThemeTextView textView8, ThemeTextView textView9, ThemeTextView textView10, ThemeTextView textView11,
			ThemeTextView textView12, ThemeTextView textView13, ThemeTextView textView14, ThemeTextView textView15) {
		super(component, view, barChart, dateSelectView, presleepBinding, wakingBinding, linearLayout1, linearLayout2, linearLayout3, recyclerView, textView1, textView2, textView3,
				textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
	}


	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Sets bit 0x4, above the two include bits, then invalidates both includes and
				// requests a rebind. hasPendingBindings returns true from here until
				// executeBindings clears the value.
				mDirtyFlags = 4L;
		}
		sleepPresleepBinding.invalidateAll();
		sleepPresleepStateWakingBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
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
		// Reports every variableId as set and keeps nothing, so no call here marks the binding
		// dirty.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		sleepPresleepBinding.setLifecycleOwner(lifecycleOwner);
		sleepPresleepStateWakingBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Here local field 0 is the waking-state include and local field 1 is the presleep
		// include, the reverse of their order in sIncludes. Each handler sets the bit matching its
		// local field index: 0x1 for 0 and 0x2 for 1.
		switch (localFieldId) {
			case 0 :
				return onChangeSleepPresleepBinding1((com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBinding) object, fieldId);
			case 1 :
				return onChangeSleepPresleepBinding((com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeSleepPresleepBinding(ItemSleepPresleepBinding SleepPresleepBinding, int fieldId) {
		// Only fieldId 0 counts; for example, flags at 0x1 become 0x3 and the call returns true.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSleepPresleepBinding1(ItemSleepPresleepStateWakingBinding SleepPresleepStateWakingBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clearing before the includes run keeps any change reported during their execution
			// pending for the next pass.
			mDirtyFlags = 0;
		}
		executeBindingsOn(sleepPresleepBinding);
		executeBindingsOn(sleepPresleepStateWakingBinding);
	}
	// dirty flag
	public long mDirtyFlags;
	/* flag mapping
        flag 0 (0x1L): local field 0 (ItemSleepPresleepStateWakingBinding)
        flag 1 (0x2L): local field 1 (ItemSleepPresleepBinding)
    flag mapping end*/
}
