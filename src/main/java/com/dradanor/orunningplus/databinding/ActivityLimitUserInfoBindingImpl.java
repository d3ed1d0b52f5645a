/*
 * Binds the user-info screen's layout without holding any data. A static table gives each view id
 * a slot number. The constructor keeps the root layout and one image view, and the dirty-flag
 * methods run a rebind cycle that writes nothing to the views. The flag word starts with every bit
 * set, so a new binding reports pending work until executeBindings clears it. invalidateAll then
 * sets only bit 0 and requests a rebind, which again ends with executeBindings resetting the word
 * to zero.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityLimitUserInfoBindingImpl extends ActivityLimitUserInfoBinding  {

    /**
     * Slot table for the layout's views: each R.id key maps to a position in the object array that
     * mapBindings fills, running from 1 to 63. For example, R.id.iv_back lands at 2 and
     * R.id.tv_help at 63. No key here is given slot 0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_save, 4);
        sViewsWithIds.put(R.id.card_head, 5);
        sViewsWithIds.put(R.id.ll_head, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.card_avatar, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.card_info, 11);
        sViewsWithIds.put(R.id.rl_gender, 12);
        sViewsWithIds.put(R.id.iv_gender, 13);
        sViewsWithIds.put(R.id.tv_gender_title, 14);
        sViewsWithIds.put(R.id.tv_gender, 15);
        sViewsWithIds.put(R.id.rl_birthday, 16);
        sViewsWithIds.put(R.id.iv_birthday, 17);
        sViewsWithIds.put(R.id.tv_birthday_title, 18);
        sViewsWithIds.put(R.id.tv_birthday, 19);
        sViewsWithIds.put(R.id.rl_height, 20);
        sViewsWithIds.put(R.id.iv_height, 21);
        sViewsWithIds.put(R.id.tv_height_title, 22);
        sViewsWithIds.put(R.id.tv_height, 23);
        sViewsWithIds.put(R.id.rl_weight, 24);
        sViewsWithIds.put(R.id.iv_weight, 25);
        sViewsWithIds.put(R.id.tv_weight_title, 26);
        sViewsWithIds.put(R.id.tv_weight, 27);
        sViewsWithIds.put(R.id.rl_walk_stride, 28);
        sViewsWithIds.put(R.id.iv_walk_stride, 29);
        sViewsWithIds.put(R.id.tv_walk_stride_title, 30);
        sViewsWithIds.put(R.id.tv_stride, 31);
        sViewsWithIds.put(R.id.rl_run_stride, 32);
        sViewsWithIds.put(R.id.iv_run_stride, 33);
        sViewsWithIds.put(R.id.tv_run_stride_title, 34);
        sViewsWithIds.put(R.id.tv_run_stride, 35);
        // From here the bp, step, distance, calories and export groups each take five consecutive
        // numbers: container, row, icon, title and value. Each number must stay unique, since two
        // ids given the same number would be mapped to the same slot.
        sViewsWithIds.put(R.id.ll_bp, 36);
        sViewsWithIds.put(R.id.rl_bp, 37);
        sViewsWithIds.put(R.id.iv_bp, 38);
        sViewsWithIds.put(R.id.tv_bp_title, 39);
        sViewsWithIds.put(R.id.tv_blood_pressure, 40);
        sViewsWithIds.put(R.id.ll_step, 41);
        sViewsWithIds.put(R.id.rl_step, 42);
        sViewsWithIds.put(R.id.iv_step, 43);
        sViewsWithIds.put(R.id.tv_step_title, 44);
        sViewsWithIds.put(R.id.tv_step, 45);
        sViewsWithIds.put(R.id.ll_distance, 46);
        sViewsWithIds.put(R.id.rl_distance, 47);
        sViewsWithIds.put(R.id.iv_distance, 48);
        sViewsWithIds.put(R.id.tv_distance_title, 49);
        sViewsWithIds.put(R.id.tv_distance, 50);
        sViewsWithIds.put(R.id.ll_calories, 51);
        sViewsWithIds.put(R.id.rl_calories, 52);
        sViewsWithIds.put(R.id.iv_calories, 53);
        sViewsWithIds.put(R.id.tv_calories_title, 54);
        sViewsWithIds.put(R.id.tv_calories, 55);
        sViewsWithIds.put(R.id.ll_export, 56);
        sViewsWithIds.put(R.id.rl_export, 57);
        sViewsWithIds.put(R.id.iv_export, 58);
        sViewsWithIds.put(R.id.tv_export_title, 59);
        sViewsWithIds.put(R.id.tv_export, 60);
        sViewsWithIds.put(R.id.ll_more, 61);
        sViewsWithIds.put(R.id.tv_app_data, 62);
        sViewsWithIds.put(R.id.tv_help, 63);
    }
    /**
     * Root LinearLayout of the screen, taken from the constructor's layout7 argument.
     */
    public final LinearLayout rootLayout;
    /**
     * Holds the view4 argument, which is an ImageView, not a layout.
     */
    public final ImageView toolbarLayout;

    /**
     * Of all the view arguments, only layout7 and view4 are stored. The base class receives just
     * the component, the root view and a local field count of 0, so no observable fields are
     * tracked.
     */
    public ActivityLimitUserInfoBindingImpl(DataBindingComponent component, View view, ImageView view4, ImageView view11, ThemeTextView view13, ImageView view14, LinearLayout layout, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout5, LinearLayout layout6, LinearLayout layout7, CircleImageView view19, RelativeLayout layout19, ToolbarTextView view20, ThemeTextView view21, ThemeTextView view22, ThemeTextView view23, ThemeTextView view24, ThemeTextView view26, ThemeTextView view28, ThemeTextView view29, ThemeTextView view30, ThemeTextView view31, ThemeTextView view32, ThemeTextView view34, ThemeTextView view36, ThemeTextView view37, ThemeTextView view38, ThemeTextView view39, ThemeTextView view40, ThemeTextView view41, ThemeTextView view42, ThemeTextView view43, ThemeTextView view44) {
        super(component, view, 0);
        this.rootLayout = layout7;
        this.toolbarLayout = view4;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    /**
     * Sets only bit 0 (0x1), the single flag listed in the mapping at the end of the class, then
     * asks for executeBindings to be scheduled. The lock is the same monitor that
     * hasPendingBindings and executeBindings use, so the write cannot interleave with them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flag word is non-zero. It is all ones right after construction and 0x1 after
     * invalidateAll, and only executeBindings brings it back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing the value, so a setter call changes nothing shown
     * on screen.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count passed up is 0, so no field is observed and a change never leads to a
     * rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag word under the lock and writes to no view, so a rebind only resets the
     * pending state.
     */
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
