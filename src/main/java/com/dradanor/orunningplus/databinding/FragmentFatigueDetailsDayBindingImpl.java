/*
 * Builds a binding by handing the superclass a fixed sequence of views. Five are TextViews cast
 * from its own view arguments, the rest are found by id under the root view, and the last is the
 * columnar chart argument. Its only state after that is one dirty-flag word, guarded by this
 * object's monitor. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it. With no variables and no observed fields, a rebind pass writes nothing to the views.
 */
package com.dradanor.orunningplus.databinding;

import android.widget.ImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.PieChart;

public class FragmentFatigueDetailsDayBindingImpl extends FragmentFatigueDetailsDayBinding  {

    /**
     * Maps five view ids to binding slots 16, 22, 25, 31 and 53. These are the same numbers that
     * end the names of the view16 to view53 parameters, which fill the first five superclass
     * arguments in that order.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.age, 16);
        sViewsWithIds.put(R.id.age_hrv, 22);
        sViewsWithIds.put(R.id.all_recovery, 25);
        sViewsWithIds.put(R.id.avg_icon, 31);
        sViewsWithIds.put(R.id.avg_recovery, 53);
    }
    public final LinearLayout rootLayout;

    /**
     * The superclass receives arguments by position, so their order must match its constructor. A
     * view16 to view53 argument that is not a TextView throws ClassCastException. An id absent
     * from view's tree makes findViewById return null, and that superclass argument is then null.
     */
    public FragmentFatigueDetailsDayBindingImpl(DataBindingComponent component, View view, DateSelectView dateSelect1, View view16, View view22, View view25, View view31, View view53, LinearLayout linear0, LevelProgressRoundBar levelBar29, ColumnarChatView columnarChart6, PieChart pieChart35, RelativeLayout relative5, ThemeTextView text23, ThemeTextView text2, ThemeTextView text3, ThemeTextView text20, ThemeTextView text54, ThemeTextView text55, ThemeTextView text32, ThemeTextView text24, ThemeTextView text27, ThemeTextView text28, ThemeTextView text21, ThemeTextView text45, ThemeTextView text46, ProgressBar progress47, ThemeTextView text12, ThemeTextView text48, ThemeTextView text19, ThemeTextView text56, ThemeTextView text37, ThemeTextView text38, ProgressBar progress39, ThemeTextView text8, ThemeTextView text40, ThemeTextView text30, ThemeTextView text49, ThemeTextView text50, ProgressBar progress51, ThemeTextView text14, ThemeTextView text52, ThemeTextView text41, ThemeTextView text42, ProgressBar progress43, ThemeTextView text10, ThemeTextView text44, ThemeTextView text36, ThemeTextView text26, ThemeTextView text15, ThemeTextView text18) {
        super(component, view, 0
            , (TextView) view16
            , (TextView) view22
            , (TextView) view25
            , (TextView) view31
            , (TextView) view53
            , (TextView) view.findViewById(R.id.avg_recovery1)
            , (TextView) view.findViewById(R.id.avg_recovery2)
            , (TextView) view.findViewById(R.id.avg_today)
            , (TextView) view.findViewById(R.id.bad)
            , (TextView) view.findViewById(R.id.deepor_core_title)
            , (TextView) view.findViewById(R.id.excellent)
            , (TextView) view.findViewById(R.id.fatigue_title)
            , (TextView) view.findViewById(R.id.fatigue_title2)
            , (TextView) view.findViewById(R.id.hrv_avg_today)
            , (View) view.findViewById(R.id.line_1)
            , (View) view.findViewById(R.id.line_2)
            , (View) view.findViewById(R.id.line_3)
            , (View) view.findViewById(R.id.line_4)
            , (View) view.findViewById(R.id.line_5)
            , (TextView) view.findViewById(R.id.load_again)
            , (TextView) view.findViewById(R.id.max_icon)
            , (TextView) view.findViewById(R.id.min_icon)
            , (TextView) view.findViewById(R.id.minute)
            , (TextView) view.findViewById(R.id.minute_hrv)
            , (TextView) view.findViewById(R.id.older)
            , (TextView) view.findViewById(R.id.optimal)
            , (DateSelectView) view.findViewById(R.id.rate_view)
            , (TextView) view.findViewById(R.id.recovery1)
            , (TextView) view.findViewById(R.id.recovery2)
            , (TextView) view.findViewById(R.id.recovery3)
            , (TextView) view.findViewById(R.id.recovery_age)
            , (TextView) view.findViewById(R.id.recovery_icon)
            , (TextView) view.findViewById(R.id.recovery_rate)
            , (TextView) view.findViewById(R.id.trend)
            , (TextView) view.findViewById(R.id.type2)
            , (TextView) view.findViewById(R.id.type2_hr)
            , (TextView) view.findViewById(R.id.type2_hr_title)
            , (TextView) view.findViewById(R.id.type2_title)
            , (TextView) view.findViewById(R.id.type_all)
            , (ImageView) view.findViewById(R.id.fatigue_icon)
            , columnarChart6
            );
        // linear0 is kept only here; it is not passed to the superclass.
        this.rootLayout = linear0;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // The library's mapBindings walks the tree under root and returns an array of numBindings
        // slots. It puts each view whose id is in viewsWithIds at the slot the table gives.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        // Makes the superclass's protected method public. The superclass tags view with this
        // binding so the binding can be looked up from the view later.
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards hasPendingBindings and executeBindings, so setting, testing and
        // clearing the flag cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the library schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones initial value, so a new instance
            // reports pending work before its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId gets true; the value is not stored and no flag is set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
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
