/*
 * Concrete binding for the reminder screen whose public constructor receives views and a nested
 * binding directly instead of walking the tree. The back image, the reminders list and the title
 * layout come from the arguments. The other superclass views are found with findViewById on the
 * root view. mapBindings, setRootTag and setContainedBinding are exposed publicly so code outside
 * the class can build and wire the binding. The dirty-flag cycle is the same one-bit cycle as the
 * other bindings here, with no variables.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class FragmentRemindBindingImpl extends FragmentRemindBinding  {

    /**
     * sIncludes says the view in slot 1 holds one fragment_reminders_null include whose binding
     * goes to slot 3 of a 9-slot array. sViewsWithIds maps iv_back, rl_title and reminders to
     * slots 4, 2 and 7. Both tables are public and static.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"fragment_reminders_null"},
            new int[] {3},
            new int[] {R.layout.fragment_reminders_null});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.reminders, 7);
        sViewsWithIds.put(R.id.rl_title, 2);
    }
    /**
     * These references are kept only by this subclass: the nested empty-state binding, the title
     * layout (also stored as rlTitle by the superclass) and the scroll view.
     */
    public final FragmentRemindersNullBinding remindersNullBinding;
    public final RelativeLayout relativeLayout;
    public final ScrollView rootScrollView;

    /**
     * Argument order matters: view2 becomes ivBack, view3 becomes reminders, and layout becomes
     * rlTitle. Superclass fields taken from findViewById are null if root has no view with that
     * id. Neither the root tag nor invalidateAll is touched here, so mDirtyFlags keeps its
     * all-ones start value until executeBindings runs.
     */
    public FragmentRemindBindingImpl(DataBindingComponent component, View view, ThemeTextView view1, ImageView view2, FragmentRemindersNullBinding binding, RelativeLayout layout, RecyclerView view3, ScrollView view4, ToolbarTextView view5, ThemeTextView view6) {
        super(component, view, 0
            , LayoutSrlDateBinding.bind(view.findViewById(R.id.srl_date))
            , LayoutViewWhetherBinding.bind(view.findViewById(R.id.view_whether))
            , (TextView) view.findViewById(R.id.add_text_remind)
            , view2
            , view3
            , layout
            , (RelativeLayout) view.findViewById(R.id.rl_top_bar)
            , (RecyclerView) view.findViewById(R.id.rv_remind)
            , (TextView) view.findViewById(R.id.tv_add_title)
            , (TextView) view.findViewById(R.id.tv_mr_add_title)
            , (TextView) view.findViewById(R.id.tv_no_data)
            , (TextView) view.findViewById(R.id.tv_title)
            );
        this.remindersNullBinding = binding;
        this.relativeLayout = layout;
        this.rootScrollView = view4;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Delegates unchanged to the protected static ViewDataBinding.mapBindings. The returned
        // array holds numBindings slots, filled using the includes and id tables passed in.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /**
     * Overridden only to make it public; the behaviour is ViewDataBinding.setRootTag, which stores
     * this binding on the given view.
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /**
     * Overridden only to make it public, so outside code can register a nested binding as a child
     * of this one.
     */
    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    /**
     * Sets bit 0 under the lock and asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the all-ones start value.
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
     * The layout declares no variables, so every id is answered with true and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so no change ever schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; there are no expressions to evaluate.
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
