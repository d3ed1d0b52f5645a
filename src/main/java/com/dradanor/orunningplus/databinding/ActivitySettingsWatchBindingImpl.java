/*
 * Concrete binding for activity_settings_watch with no variables or observable fields. The
 * constructor finds most views by id in the given view and passes them, together with the
 * caller-supplied toolbar binding, image and switch, to the superclass. It also keeps the card,
 * image, RelativeLayout rows and root as itemLayout fields. Rebind state is one dirty-flag word
 * under the object's lock. Every rebind step reaches into the included toolbar binding too:
 * invalidateAll invalidates it, hasPendingBindings asks it, setLifecycleOwner forwards to it, and
 * executeBindings runs it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public class ActivitySettingsWatchBindingImpl extends ActivitySettingsWatchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 102 slots. Slot 0 is the root, whose single include is
        // toolbar_common at slot 22, inflated from R.layout.toolbar_common; the three arrays are
        // parallel, one entry per include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(102);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {22},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Pins two views to fixed slots: iv_new_version to 75 and switch12_hour to 33. These
        // numbers match the constructor parameters image75 and toggle33, which are passed straight
        // to the superclass.
        sViewsWithIds.put(R.id.iv_new_version, 75);
        sViewsWithIds.put(R.id.switch12_hour, 33);
    }
    /**
     * The same object that the superclass stores as includeToolbar, because the constructor passes
     * this argument to both.
     */
    public final ToolbarCommonBinding toolbar;
    /**
     * The itemLayout fields are public final and hold constructor arguments only. No rebind method
     * reads them.
     */
    public final ThemeCardView itemLayout1;
    public final ImageView itemLayout10;
    /**
     * The numeric suffix in these field names does not follow the parameter names. For example,
     * itemLayout11 receives row61 and itemLayout15 receives row3, as the assignments below show.
     */
    public final RelativeLayout itemLayout11;
    public final RelativeLayout itemLayout12;
    public final RelativeLayout itemLayout13;
    public final RelativeLayout itemLayout14;
    public final RelativeLayout itemLayout15;
    public final RelativeLayout itemLayout16;
    public final RelativeLayout itemLayout17;
    public final RelativeLayout itemLayout18;
    public final RelativeLayout itemLayout19;
    public final RelativeLayout itemLayout2;
    public final RelativeLayout itemLayout20;
    public final RelativeLayout itemLayout21;
    public final RelativeLayout itemLayout3;
    public final RelativeLayout itemLayout4;
    public final RelativeLayout itemLayout5;
    public final RelativeLayout itemLayout6;
    public final RelativeLayout itemLayout7;
    public final RelativeLayout itemLayout8;
    public final RelativeLayout itemLayout9;
    /**
     * Unlike the other bindings' roots, this root is a RelativeLayout.
     */
    public final RelativeLayout rootLayout;

    public ActivitySettingsWatchBindingImpl(DataBindingComponent component, View view, ThemeCardView card23, ToolbarCommonBinding toolbar, ImageView image75, RelativeLayout row61, RelativeLayout row46, RelativeLayout row70, RelativeLayout row64, RelativeLayout row3, RelativeLayout row4, RelativeLayout row14, RelativeLayout row15, RelativeLayout row11, RelativeLayout row2, RelativeLayout row19, RelativeLayout row8, RelativeLayout row1, RelativeLayout row13, RelativeLayout row21, RelativeLayout row10, RelativeLayout row7, RelativeLayout row17, RelativeLayout row18, RelativeLayout row20, RelativeLayout row5, RelativeLayout row9, RelativeLayout row16, RelativeLayout row6, RelativeLayout row12, RelativeLayout root, SwitchButton toggle33, ThemeTextView text101, ThemeTextView text48, ThemeTextView text63, ThemeTextView text66, ThemeTextView text72, ThemeTextView text96, ThemeTextView text78, ThemeTextView text81, ThemeTextView text84, ThemeTextView text93, ThemeTextView text31, ThemeTextView text35, ThemeTextView text59, ThemeTextView text28, ThemeTextView text50, ThemeTextView text25, ThemeTextView text74, ThemeTextView text56, ThemeTextView text44, ThemeTextView text38, ThemeTextView text53, ThemeTextView text41, ThemeTextView text99, ThemeTextView text87, ThemeTextView text68) {
        // The arguments follow the superclass parameter order exactly. findViewById returns null
        // for any id missing from the given tree, and that null becomes the matching public field.
        super(component, view, 0
            , toolbar
            , (TextView) view.findViewById(R.id.iv_known)
            , (CardView) view.findViewById(R.id.card_settings)
            , image75
            , (FrameLayout) view.findViewById(R.id.layout_logo)
            , (LinearLayout) view.findViewById(R.id.ll_about)
            , (LinearLayout) view.findViewById(R.id.ll_agps)
            , (LinearLayout) view.findViewById(R.id.ll_alarm_clock)
            , (LinearLayout) view.findViewById(R.id.ll_bluetooth_call)
            , (LinearLayout) view.findViewById(R.id.ll_business_card)
            , (LinearLayout) view.findViewById(R.id.ll_contact)
            , (LinearLayout) view.findViewById(R.id.ll_feature_desc)
            , (LinearLayout) view.findViewById(R.id.ll_feedback)
            , (LinearLayout) view.findViewById(R.id.ll_find_device)
            , (LinearLayout) view.findViewById(R.id.ll_fit_cloud)
            , (LinearLayout) view.findViewById(R.id.ll_goal)
            , (LinearLayout) view.findViewById(R.id.ll_heart_rate)
            , (LinearLayout) view.findViewById(R.id.ll_ice)
            , (LinearLayout) view.findViewById(R.id.ll_message_push)
            , (LinearLayout) view.findViewById(R.id.ll_nfc)
            , (LinearLayout) view.findViewById(R.id.ll_pointer)
            , (LinearLayout) view.findViewById(R.id.ll_region_map)
            , (LinearLayout) view.findViewById(R.id.ll_ring_mode)
            , (LinearLayout) view.findViewById(R.id.ll_screen_duration)
            , (LinearLayout) view.findViewById(R.id.ll_sms_quick_reply)
            , (LinearLayout) view.findViewById(R.id.ll_sport_mode)
            , (LinearLayout) view.findViewById(R.id.ll_sport_push)
            , (LinearLayout) view.findViewById(R.id.ll_vibration)
            , (LinearLayout) view.findViewById(R.id.ll_watch_face)
            , (LinearLayout) view.findViewById(R.id.ll_whats_app_reply)
            , (LinearLayout) view.findViewById(R.id.ll_world_clock)
            , toggle33
            , (TextView) view.findViewById(R.id.tv_about)
            , (TextView) view.findViewById(R.id.tv_agps)
            , (TextView) view.findViewById(R.id.tv_alarm_clock)
            , (TextView) view.findViewById(R.id.tv_bluetooth_call)
            , (TextView) view.findViewById(R.id.tv_business_card)
            , (TextView) view.findViewById(R.id.tv_contact)
            , (TextView) view.findViewById(R.id.tv_feature_desc)
            , (TextView) view.findViewById(R.id.tv_feedback)
            , (TextView) view.findViewById(R.id.tv_find_device)
            , (TextView) view.findViewById(R.id.tv_goal)
            , (TextView) view.findViewById(R.id.tv_ice)
            , (TextView) view.findViewById(R.id.tv_message_push)
            , (TextView) view.findViewById(R.id.tv_nfc)
            , (TextView) view.findViewById(R.id.tv_pointer)
            , (TextView) view.findViewById(R.id.tv_region_map)
            , (TextView) view.findViewById(R.id.tv_ring_mode)
            , (TextView) view.findViewById(R.id.tv_screen_duration)
            , (TextView) view.findViewById(R.id.tv_sms_quick_reply)
            , (TextView) view.findViewById(R.id.tv_sport_mode)
            , (TextView) view.findViewById(R.id.tv_sport_push)
            , (TextView) view.findViewById(R.id.tv_vibration)
            , (TextView) view.findViewById(R.id.tv_watch_face)
            , (TextView) view.findViewById(R.id.tv_whats_app_reply)
            , (TextView) view.findViewById(R.id.tv_world_clock)
            );
        // The toolbar is stored here and, through the super call, as includeToolbar, so both
        // fields reference one binding.
        this.toolbar = toolbar;
        this.itemLayout1 = card23;
        this.itemLayout10 = image75;
        // Each assignment copies a parameter into its itemLayout field. Keep each pairing when
        // editing, because several parameters share the RelativeLayout type.
        this.itemLayout11 = row61;
        this.itemLayout12 = row46;
        this.itemLayout13 = row70;
        this.itemLayout14 = row64;
        this.itemLayout15 = row3;
        this.itemLayout16 = row4;
        this.itemLayout17 = row14;
        this.itemLayout18 = row15;
        this.itemLayout19 = row11;
        this.itemLayout2 = row2;
        this.itemLayout20 = row19;
        this.itemLayout21 = row8;
        this.itemLayout3 = row1;
        this.itemLayout4 = row13;
        this.itemLayout5 = row21;
        this.itemLayout6 = row10;
        this.itemLayout7 = row7;
        this.itemLayout8 = row17;
        this.itemLayout9 = row18;
        this.rootLayout = root;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set on this binding; the included toolbar is invalidated
                // separately right after the lock is released.
                mDirtyFlags = 0x1L;
        }
        // includeToolbar must already be non-null here. The constructor guarantees this only if
        // the caller passed a toolbar binding.
        includeToolbar.invalidateAll();
        // The rebind is requested after the child has been invalidated, so the following pass sees
        // both as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the included toolbar still has work, even when this
        // object's own flags are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id returns true and nothing changes.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then forwarded to the included toolbar, so
        // both observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is this binding's only work; the included toolbar's bindings are
            // then run with executeBindingsOn.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass instead of waiting for a separate
        // rebind of the toolbar.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
