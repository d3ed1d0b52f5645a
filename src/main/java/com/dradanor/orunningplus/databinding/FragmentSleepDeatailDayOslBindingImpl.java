package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.view.SimpleRatingBar;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Concrete binding for this daily layout. It stores no variables and evaluates no expressions of
 * its own. Every binding method only tracks the two included bindings and delegates to them.
 */
public class FragmentSleepDeatailDayOslBindingImpl extends FragmentSleepDeatailDayOslBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// 54 is the count of view slots, indices 0 to 53. The includes sit inside view 1 at
		// indices 2 and 3, and the ids below take 4 to 53. An id added past 53 needs this count
		// raised.
		sIncludes = new ViewDataBinding.IncludedLayouts(54);
		// The names, slot indices and layout ids are parallel arrays and must stay aligned. Here
		// item_sleep_presleep_osl takes slot 2 and item_select_sleep_state_mood takes slot 3.
		sIncludes.setIncludes(1,
				new String[] {"item_sleep_presleep_osl", "item_select_sleep_state_mood"},
				new int[] {2, 3},
				new int[] {LayoutIds.item_sleep_presleep_osl, LayoutIds.item_select_sleep_state_mood});
		// Maps each view id to its slot index, starting at 4 so that no entry collides with index
		// 1 or the include slots 2 and 3.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.dsv_day, 4);
		sViewsWithIds.put(ViewIds.sv_sleep_day, 5);
		sViewsWithIds.put(ViewIds.tv_sleep_hour_value, 6);
		sViewsWithIds.put(ViewIds.tv_sleep_hour, 7);
		sViewsWithIds.put(ViewIds.tv_sleep_min_value, 8);
		sViewsWithIds.put(ViewIds.tv_sleep_min, 9);
		sViewsWithIds.put(ViewIds.tv_sleep_total_day_title, 10);
		sViewsWithIds.put(ViewIds.lc_specific_sleep, 11);
		sViewsWithIds.put(ViewIds.line_1, 12);
		sViewsWithIds.put(ViewIds.tv_total_sleep_title, 13);
		sViewsWithIds.put(ViewIds.ratingBar, 14);
		sViewsWithIds.put(ViewIds.tv_sleep_total_time_day_goal, 15);
		sViewsWithIds.put(ViewIds.line_2, 16);
		sViewsWithIds.put(ViewIds.ll_br, 17);
		sViewsWithIds.put(ViewIds.tv_level, 18);
		sViewsWithIds.put(ViewIds.iv_faq_br, 19);
		sViewsWithIds.put(ViewIds.iv_br_details, 20);
		sViewsWithIds.put(ViewIds.tv_breath_end, 21);
		sViewsWithIds.put(ViewIds.tv_breath_4, 22);
		sViewsWithIds.put(ViewIds.tv_breath_level, 23);
		sViewsWithIds.put(ViewIds.lpb_breath_bar, 24);
		sViewsWithIds.put(ViewIds.tv_breath_result, 25);
		sViewsWithIds.put(ViewIds.line_3, 26);
		sViewsWithIds.put(ViewIds.ll_avg_hr, 27);
		sViewsWithIds.put(ViewIds.tv_hr, 28);
		sViewsWithIds.put(ViewIds.tv_avg_hr, 29);
		sViewsWithIds.put(ViewIds.tv_hr_unit, 30);
		sViewsWithIds.put(ViewIds.lc_avg_hr, 31);
		sViewsWithIds.put(ViewIds.line_4, 32);
		sViewsWithIds.put(ViewIds.ll_avg_hrv, 33);
		sViewsWithIds.put(ViewIds.tv_hrv, 34);
		sViewsWithIds.put(ViewIds.tv_avg_hrv, 35);
		sViewsWithIds.put(ViewIds.tv_hrv_unit, 36);
		sViewsWithIds.put(ViewIds.lc_avg_hrv, 37);
		sViewsWithIds.put(ViewIds.line_5, 38);
		sViewsWithIds.put(ViewIds.ll_avg_bo, 39);
		sViewsWithIds.put(ViewIds.tv_bo, 40);
		sViewsWithIds.put(ViewIds.tv_avg_bo, 41);
		sViewsWithIds.put(ViewIds.tv_bo_unit, 42);
		sViewsWithIds.put(ViewIds.lc_avg_bo, 43);
		sViewsWithIds.put(ViewIds.line_6, 44);
		sViewsWithIds.put(ViewIds.ll_sleep_day_last_seven_day_naps, 45);
		sViewsWithIds.put(ViewIds.tv_sleep_day_last_seven_day_naps, 46);
		sViewsWithIds.put(ViewIds.rv_sleep_day_last_seven_day_naps, 47);
		sViewsWithIds.put(ViewIds.tv_sleep_day_last_seven_day, 48);
		sViewsWithIds.put(ViewIds.rv_sleep_last_seven_day, 49);
		sViewsWithIds.put(ViewIds.line_7, 50);
		sViewsWithIds.put(ViewIds.tv_sleep_day_last_seven_day_presleep_state, 51);
		sViewsWithIds.put(ViewIds.rv_sleep_day_last_seven_day, 52);
		sViewsWithIds.put(ViewIds.line_8, 53);
	}

	public FragmentSleepDeatailDayOslBindingImpl(DataBindingComponent component, View view, DateSelectView dateSelectView,
			ItemSelectSleepStateMoodBinding selectSleepStateMoodBinding, ItemSleepPresleepOslBinding sleepPresleepBinding, ImageView imageView,
			LineChart specificSleepChart, LineChart avgHeartRateChart, LineChart avgHrvChart, HomeLinChartLayout linChartLayout, LinearLayout breathLayout,
			LinearLayout avgHeartRateLayout, LinearLayout avgHrvLayout, LinearLayout avgBoLayout, LinearLayout napsLayout,
			LinearLayout lastSevenDayLayout, LevelProgressRoundBar breathProgressBar, SimpleRatingBar ratingBar, RecyclerView napsRecyclerView,
			RecyclerView lastSevenDayRecyclerView, RecyclerView lastSevenDayPresleepRecyclerView, ThemeTextView sleepHourValue, ThemeTextView sleepHourLabel, ThemeTextView sleepMinValue,
			ThemeTextView sleepMinLabel, ThemeTextView sleepTotalDayTitle, ThemeTextView totalSleepTitle, ThemeTextView sleepTotalTimeDayGoal, ThemeTextView breathEnd,
			ThemeTextView breath4, ThemeTextView breathLevel, ThemeTextView breathResult, ThemeTextView heartRateValue,
			ThemeTextView avgHeartRateValue, ThemeTextView heartRateUnit, ThemeTextView hrvValue, ThemeTextView avgHrvValue,
			ThemeTextView hrvUnit, ThemeTextView boValue, ThemeTextView avgBoValue, ThemeTextView boUnit,
			ThemeTextView napsTitle, ThemeTextView lastSevenDayTitle, ThemeTextView lastSevenDayPresleepState, ThemeTextView lastSevenDayNapsTitle) {
		super(component, view, dateSelectView, selectSleepStateMoodBinding, sleepPresleepBinding, imageView, specificSleepChart, avgHeartRateChart, avgHrvChart, linChartLayout, breathLayout, avgHeartRateLayout,
				avgHrvLayout, avgBoLayout, napsLayout, lastSevenDayLayout, breathProgressBar, ratingBar, napsRecyclerView, lastSevenDayRecyclerView, lastSevenDayPresleepRecyclerView, sleepHourValue, sleepHourLabel, sleepMinValue, sleepMinLabel, sleepTotalDayTitle,
				totalSleepTitle, sleepTotalTimeDayGoal, breathEnd, breath4, breathLevel, breathResult, heartRateValue, avgHeartRateValue, heartRateUnit, hrvValue, avgHrvValue, hrvUnit, boValue,
				avgBoValue, boUnit, napsTitle, lastSevenDayTitle, lastSevenDayPresleepState, lastSevenDayNapsTitle);
	}

	// The mapper builds this binding itself and calls these from outside the class.
	public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
			ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
		return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
	}

	@Override
	public void setRootTag(View view) {
		super.setRootTag(view);
	}

	@Override
	public void setContainedBinding(ViewDataBinding binding) {
		super.setContainedBinding(binding);
	}


	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 0x4 is the bit above the two include flags 0x1 and 0x2. Setting it alone marks
				// the whole layout dirty, and hasPendingBindings reports true until
				// executeBindings clears it.
				mDirtyFlags = 4L;
		}
		// Each included binding keeps its own dirty state, so each must be invalidated separately
		// before the rebind is requested.
		sleepPresleepBinding.invalidateAll();
		selectSleepStateMoodBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Own flags are read under the lock. The included bindings are asked afterwards, outside
		// it, and any pending include makes this binding count as pending too.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (sleepPresleepBinding.hasPendingBindings()) {
			return true;
		}
		if (selectSleepStateMoodBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Forwards the owner so the included bindings observe with the same lifecycle as this
		// binding.
		super.setLifecycleOwner(lifecycleOwner);
		sleepPresleepBinding.setLifecycleOwner(lifecycleOwner);
		selectSleepStateMoodBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is sleepPresleepBinding and local field 1 is selectSleepStateMoodBinding,
		// matching the flag mapping below. Any other id returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeSleepPresleepBinding((com.dradanor.orunningplus.databinding.ItemSleepPresleepOslBinding) object, fieldId);
			case 1 :
				return onChangeSelectSleepStateMoodBinding((com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeSleepPresleepBinding(ItemSleepPresleepOslBinding SleepPresleepBinding, int fieldId) {
		// Only fieldId 0, a change of the whole object, sets the dirty bit. Every other field id
		// returns false and schedules nothing.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSelectSleepStateMoodBinding(ItemSelectSleepStateMoodBinding SelectSleepStateMoodBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		// Flags are cleared before the includes run. A change signalled during execution then sets
		// its bit again and is picked up on the next pass instead of being lost.
		synchronized(this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(sleepPresleepBinding);
		executeBindingsOn(selectSleepStateMoodBinding);
	}
	// dirty flag
	public long mDirtyFlags;
	/* flag mapping
        flag 0 (0x1L): sleepPresleepBinding
        flag 1 (0x2L): selectSleepStateMoodBinding
    flag mapping end*/
}
