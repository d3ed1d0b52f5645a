/*
 * Holds a weekly mood row whose views are supplied directly by the caller rather than collected by
 * mapBindings. The constructor forwards them in the given order to the
 * ItemSelectSleepStateMoodWeekBinding superclass and does nothing else: no root tag and no
 * invalidateAll. Because mDirtyFlags starts at Java's default 0, hasPendingBindings reports false
 * until a caller invalidates. invalidateAll then sets the word to 1 under the instance lock and
 * requests a rebind, and executeBindings clears it back to 0 without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ItemSelectSleepStateMoodWeekBindingImpl extends ItemSelectSleepStateMoodWeekBinding  {

    /**
     * Uses the same slot shape as the sibling bindings, with the root at 0 and 16 slots in all.
     * tv_sleep_state_mood takes slot 1, the seven iv_ ids take 2 to 8 and the seven tv_ day ids
     * take 9 to 15.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood, 1);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_sun, 2);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_mon, 3);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_the, 4);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_wed, 5);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_thu, 6);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_fri, 7);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_sat, 8);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_sun, 9);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_mon, 10);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_tue, 11);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_wed, 12);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_thu, 13);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_fri, 14);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_sat, 15);
    }

    /**
     * The arguments pass straight through by position. Swapping two arguments of the same type,
     * such as two ImageViews or two ThemeTextViews, still compiles but binds the wrong day's view.
     */
    public ItemSelectSleepStateMoodWeekBindingImpl(DataBindingComponent bindingComponent, View root, ImageView friIcon,
            ImageView monIcon, ImageView satIcon, ImageView sunIcon, ImageView tueIcon, ImageView thuIcon,
            ImageView wedIcon, LinearLayout layout, ThemeTextView moodTitle, ThemeTextView friLabel,
            ThemeTextView monLabel, ThemeTextView satLabel, ThemeTextView sunLabel, ThemeTextView thuLabel,
            ThemeTextView tueLabel, ThemeTextView wedLabel) {
        super(bindingComponent, root, friIcon, monIcon, satIcon, sunIcon, tueIcon, thuIcon, wedIcon, layout,
                moodTitle, friLabel, monLabel, satLabel, sunLabel, thuLabel, tueLabel, wedLabel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Returns true for any variable id and keeps nothing.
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
     * Clears the dirty word under the lock and does nothing more, so hasPendingBindings turns
     * false after each pass.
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
