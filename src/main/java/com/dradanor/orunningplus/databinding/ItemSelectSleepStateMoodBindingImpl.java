/*
 * Wraps one inflated mood-selection item. A static table gives each view id an array slot, and the
 * two-step constructor has mapBindings collect the views into a 22-slot array. Those views are
 * then handed by position to the ItemSelectSleepStateMoodBinding superclass. The only mutable
 * state is the mDirtyFlags word, guarded by the instance lock. The constructor ends with
 * invalidateAll, which sets the word to 1 and requests a rebind, and executeBindings later clears
 * it without writing to any view, so hasPendingBindings is true only between those two steps.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ItemSelectSleepStateMoodBindingImpl extends ItemSelectSleepStateMoodBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is kept for the root,
     * so the ids take 1 to 21 and the size passed below is 22. For example,
     * ll_sleep_state_mood_excellent lands in slot 2, which becomes the eighth view argument to the
     * superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood, 1);
        sViewsWithIds.put(ViewIds.ll_sleep_state_mood_excellent, 2);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_excellent, 3);
        sViewsWithIds.put(ViewIds.iv_select_sleep_state_mood_excellent, 4);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_excellent, 5);
        sViewsWithIds.put(ViewIds.ll_sleep_state_mood_calm, 6);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_calm, 7);
        sViewsWithIds.put(ViewIds.iv_select_sleep_state_mood_calm, 8);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_calm, 9);
        sViewsWithIds.put(ViewIds.ll_sleep_state_mood_droopy, 10);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_droopy, 11);
        sViewsWithIds.put(ViewIds.iv_select_sleep_state_mood_droopy, 12);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_droopy, 13);
        sViewsWithIds.put(ViewIds.ll_sleep_state_mood_sleepy, 14);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_sleepy, 15);
        sViewsWithIds.put(ViewIds.iv_select_sleep_state_mood_sleepy, 16);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_sleepy, 17);
        sViewsWithIds.put(ViewIds.ll_sleep_state_mood_sad, 18);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_sad, 19);
        sViewsWithIds.put(ViewIds.iv_select_sleep_state_mood_sad, 20);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_sad, 21);
    }

    public ItemSelectSleepStateMoodBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * Views reach the superclass by argument position, not slot order. Each cast must match the
     * view found at that slot, or construction throws ClassCastException. Slots 3, 7, 11, 15 and
     * 19 are filled by mapBindings but are not passed on here.
     */
    private ItemSelectSleepStateMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs only after the views are mapped. The root's tag has just been cleared, setRootTag
        // attaches this binding to the root, and invalidateAll then overwrites the all-ones
        // initial flag with 1 and schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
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
     * Returns true for any variable id and stores nothing, so every setVariable call reports
     * success.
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
     * Only resets the dirty word to 0 under the lock. No view is written, so each rebind requested
     * by invalidateAll ends here with nothing pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
