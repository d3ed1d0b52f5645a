/*
 * Concrete binding for the user profile layout, built from views its caller supplies. The
 * constructor passes the toolbar binding and the four slot-mapped ImageViews to the base class and
 * looks up every other view by id under the root. It keeps the toolbar binding and the root
 * LinearLayout in its own fields. Invalidation, pending checks, rebinds and the lifecycle owner
 * are relayed to the included toolbar, so the screen and its toolbar act as one unit.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 47 slots, and the root (index 0) contains one toolbar_common include, in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // These are the views passed in directly: iv_avatar is slot 3 and arrives as imageView3,
        // iv_avatar_preset is 43 (imageView43), iv_bell is 18 (imageView18), and iv_weight is 6
        // (imageView6).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_avatar_preset, 43);
        sViewsWithIds.put(R.id.iv_bell, 18);
        sViewsWithIds.put(R.id.iv_weight, 6);
    }
    /**
     * This is the same binding object that the base class holds as includeToolbar.
     */
    public final ToolbarCommonBinding toolbar;
    public final LinearLayout rootLayout;

    public ActivityUserInfoBindingImpl(DataBindingComponent component, View view, ToolbarCommonBinding toolbar, ThemeTextView textView46, ImageView imageView3, ImageView imageView43, ImageView imageView18, LinearLayout linearLayout34, LinearLayout linearLayout45, LinearLayout linearLayout21, LinearLayout linearLayout0, LinearLayout linearLayout39, LinearLayout linearLayout16, CircleImageView circleImage5, ImageView imageView6, ThemeTextView textView15, ThemeTextView textView38, ThemeTextView textView37, ThemeTextView textView11, ThemeTextView textView25, ThemeTextView textView7, ThemeTextView textView10, ThemeTextView textView14, ThemeTextView textView19, ThemeTextView textView24, ThemeTextView textView28, ThemeTextView textView32, ThemeTextView textView42, ThemeTextView textView44, ThemeTextView textView33, ThemeTextView textView29, ThemeTextView textView20) {
        // The four ImageViews go to ivAvatar, ivAvatarPreset, ivBell and ivWeight in that order,
        // and the base constructor also copies ivAvatar into imgAv. Every other view is found by
        // id under view, so its field is null if the id is missing.
        super(component, view, 0
            , toolbar
            , (RelativeLayout) view.findViewById(R.id.rl_birthday)
            , (RelativeLayout) view.findViewById(R.id.rl_bp)
            , (RelativeLayout) view.findViewById(R.id.rl_gender)
            , (RelativeLayout) view.findViewById(R.id.rl_height)
            , (RelativeLayout) view.findViewById(R.id.rl_user_run_color)
            , (RelativeLayout) view.findViewById(R.id.rl_user_run_stride)
            , (RelativeLayout) view.findViewById(R.id.rl_user_walk_stride)
            , (RelativeLayout) view.findViewById(R.id.rl_weight)
            , (TextView) view.findViewById(R.id.tv_name)
            , (Button) view.findViewById(R.id.bt_background)
            , (TextView) view.findViewById(R.id.bt_delete)
            , imageView3
            , imageView43
            , imageView18
            , imageView6
            , (FrameLayout) view.findViewById(R.id.layout_adult)
            , (FrameLayout) view.findViewById(R.id.layout_background)
            , (FrameLayout) view.findViewById(R.id.layout_evmero)
            , (FrameLayout) view.findViewById(R.id.layout_kids)
            , (FrameLayout) view.findViewById(R.id.layout_logo)
            , (RelativeLayout) view.findViewById(R.id.rl_calories)
            , (RelativeLayout) view.findViewById(R.id.rl_info)
            , (TextView) view.findViewById(R.id.tv_background_title)
            , (TextView) view.findViewById(R.id.tv_birthday)
            , (TextView) view.findViewById(R.id.tv_birthday_title)
            , (TextView) view.findViewById(R.id.tv_bp)
            , (TextView) view.findViewById(R.id.tv_bp_title)
            , (TextView) view.findViewById(R.id.tv_delete)
            , (TextView) view.findViewById(R.id.tv_gender)
            , (TextView) view.findViewById(R.id.tv_gender_title)
            , (TextView) view.findViewById(R.id.tv_height)
            , (TextView) view.findViewById(R.id.tv_height_title)
            , (TextView) view.findViewById(R.id.tv_run_stride)
            , (TextView) view.findViewById(R.id.tv_run_stride_title)
            , (TextView) view.findViewById(R.id.tv_walk_stride)
            , (TextView) view.findViewById(R.id.tv_walk_stride_title)
            , (TextView) view.findViewById(R.id.tv_weight)
            , (TextView) view.findViewById(R.id.tv_weight_title)
            );
        // No invalidateAll call follows, so mDirtyFlags keeps its all-ones initial value and
        // hasPendingBindings returns true until executeBindings or invalidateAll runs.
        this.toolbar = toolbar;
        this.rootLayout = linearLayout0;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // This delegates with the same arguments; the returned array has numBindings entries,
        // indexed by the slot numbers in the include and id tables.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        // This is a public override of the protected ViewDataBinding method, which stores this
        // binding on the root view so it can be retrieved from that view later.
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        // Also widened to public; it makes this binding the container of the given one.
        super.setContainedBinding(binding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included toolbar is invalidated too, so its views are rebound in the same
        // executeBindings pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding is clean; a dirty toolbar still makes the whole
        // screen report pending work.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so rebinding consists only of running the
        // toolbar's pending bindings.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
