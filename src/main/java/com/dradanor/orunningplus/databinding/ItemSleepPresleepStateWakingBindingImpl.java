/*
 * Holds the waking-state breakdown item. Its views arrive as constructor arguments and are passed
 * unchanged to the ItemSleepPresleepStateWakingBinding superclass, with no mapBindings call, root
 * tag or invalidateAll here. mDirtyFlags therefore starts at Java's default 0, and
 * hasPendingBindings stays false until someone calls invalidateAll. That call sets the word to 1
 * under the instance lock and requests a rebind, and executeBindings sets it back to 0 without
 * writing to any row, progress bar or label.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ItemSleepPresleepStateWakingBindingImpl extends ItemSleepPresleepStateWakingBinding  {

    /**
     * tv_sleep_week_presleep_state takes slot 1. Each mood then takes five consecutive slots (an
     * ll_ row, a label, a _value, a _days and a prv_ view), starting at 2, 7, 12, 17, 22 and 27.
     * For example, the unrecorded group runs from its ll_ at 27 to its prv_ at 31.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sleep_week_presleep_state, 1);
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state_waking_excellent, 2);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_excellent, 3);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_excellent_value, 4);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_excellent_days, 5);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state_excellent, 6);
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state_waking_calm, 7);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_calm, 8);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_calm_value, 9);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_calm_days, 10);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state_calm, 11);
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state_waking_droopy, 12);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_droopy, 13);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_droopy_value, 14);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_droopy_days, 15);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state_droopy, 16);
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state_waking_sleepy, 17);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sleepy, 18);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sleepy_value, 19);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sleepy_days, 20);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state_sleepy, 21);
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state_waking_sad, 22);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sad, 23);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sad_value, 24);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sad_days, 25);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state_sad, 26);
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state_waking_unrecorded, 27);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_unrecorded, 28);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_unrecorded_value, 29);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_unrecorded_days, 30);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state_unrecorded, 31);
    }

    /**
     * Arguments are grouped by type. Within each group the moods run alphabetically (calm, droopy,
     * excellent, sad, sleepy, unrecorded), and each mood's text views come as label, days, value,
     * with stateTitle last. This differs from the table's row order. Because many arguments share
     * a type, a misplaced argument still compiles and binds the wrong view.
     */
    public ItemSleepPresleepStateWakingBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout rowLayout3, LinearLayout rowLayout4,
            LinearLayout rowLayout5, LinearLayout rowLayout6, LinearLayout rowLayout7, ProgressBar calmProgress,
            ProgressBar droopyProgress, ProgressBar excellentProgress, ProgressBar sadProgress,
            ProgressBar sleepyProgress, ProgressBar unrecordedProgress, ThemeTextView calmLabel,
            ThemeTextView calmDays, ThemeTextView calmValue, ThemeTextView droopyLabel, ThemeTextView droopyDays,
            ThemeTextView droopyValue, ThemeTextView excellentLabel, ThemeTextView excellentDays,
            ThemeTextView excellentValue, ThemeTextView sadLabel, ThemeTextView sadDays, ThemeTextView sadValue,
            ThemeTextView sleepyLabel, ThemeTextView sleepyDays, ThemeTextView sleepyValue,
            ThemeTextView unrecordedLabel, ThemeTextView unrecordedDays, ThemeTextView unrecordedValue,
            ThemeTextView stateTitle) {
        super(bindingComponent, root, rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6,
                rowLayout7, calmProgress, droopyProgress, excellentProgress, sadProgress, sleepyProgress,
                unrecordedProgress, calmLabel, calmDays, calmValue, droopyLabel, droopyDays, droopyValue,
                excellentLabel, excellentDays, excellentValue, sadLabel, sadDays, sadValue, sleepyLabel, sleepyDays,
                sleepyValue, unrecordedLabel, unrecordedDays, unrecordedValue, stateTitle);
    }

    /**
     * Sets the word to exactly 1 under the lock. It then requests a rebind outside the lock, so
     * hasPendingBindings turns true even though construction left the word at 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the word under the same lock that invalidateAll and executeBindings use, so it sees
     * the latest 0 or 1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id gets true; no value is kept.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the word under the lock and performs no view updates.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
