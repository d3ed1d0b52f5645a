/*
 * Concrete binding for the settings screen. A static id table assigns 125 views to slots 2 to 126,
 * an include table puts the toolbar_common binding in slot 1, and slot 0 is the root LinearLayout.
 * The public constructor collects all 127 slots in one pass and passes slots 1 to 126 to
 * FragmentSettingsBinding in order. The toolbar binding is registered as a contained child.
 * Invalidation, pending checks, the lifecycle owner and execution are each forwarded to it, so the
 * child moves in step with this binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Both tables are built once in the static block, shared by every instance, and read only when
     * the public constructor calls mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) says the view in slot 0, the root, directly contains one
        // toolbar_common include, whose binding object is placed in slot 1. The include table's
        // size of 127 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(127);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // Each id maps to the slot whose cast in the private constructor gives its type. For
        // example, R.id.tv_last_synced_ic goes to slot 125, cast to ThemeTextView, and
        // R.id.switch_default goes to slot 87, cast to SwitchButton. Slots follow id names in text
        // order, so custom_item10 (slot 8) comes before custom_item2 (slot 11).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_settings_conn_novel, 2);
        sViewsWithIds.put(R.id.rl_smartWatch_novel, 3);
        sViewsWithIds.put(R.id.rl_todayquote_novel, 4);
        sViewsWithIds.put(R.id.banner_view, 5);
        sViewsWithIds.put(R.id.card_device, 6);
        sViewsWithIds.put(R.id.custom_item1, 7);
        sViewsWithIds.put(R.id.custom_item10, 8);
        sViewsWithIds.put(R.id.custom_item11, 9);
        sViewsWithIds.put(R.id.custom_item12, 10);
        sViewsWithIds.put(R.id.custom_item2, 11);
        sViewsWithIds.put(R.id.custom_item3, 12);
        sViewsWithIds.put(R.id.custom_item4, 13);
        sViewsWithIds.put(R.id.custom_item5, 14);
        sViewsWithIds.put(R.id.custom_item6, 15);
        sViewsWithIds.put(R.id.custom_item7, 16);
        sViewsWithIds.put(R.id.custom_item8, 17);
        sViewsWithIds.put(R.id.custom_item9, 18);
        sViewsWithIds.put(R.id.divider1, 19);
        sViewsWithIds.put(R.id.divider10, 20);
        sViewsWithIds.put(R.id.divider11, 21);
        sViewsWithIds.put(R.id.divider12, 22);
        sViewsWithIds.put(R.id.divider13, 23);
        sViewsWithIds.put(R.id.divider14, 24);
        sViewsWithIds.put(R.id.divider15, 25);
        sViewsWithIds.put(R.id.divider16, 26);
        sViewsWithIds.put(R.id.divider17, 27);
        sViewsWithIds.put(R.id.divider18, 28);
        sViewsWithIds.put(R.id.divider19, 29);
        sViewsWithIds.put(R.id.divider2, 30);
        sViewsWithIds.put(R.id.divider3, 31);
        sViewsWithIds.put(R.id.divider4, 32);
        sViewsWithIds.put(R.id.divider5, 33);
        sViewsWithIds.put(R.id.divider6, 34);
        sViewsWithIds.put(R.id.divider7, 35);
        sViewsWithIds.put(R.id.divider8, 36);
        sViewsWithIds.put(R.id.divider9, 37);
        sViewsWithIds.put(R.id.iv_avatar, 38);
        sViewsWithIds.put(R.id.iv_avatar_preset, 39);
        sViewsWithIds.put(R.id.iv_device, 40);
        sViewsWithIds.put(R.id.layout_bound, 41);
        sViewsWithIds.put(R.id.layout_connected_device, 42);
        sViewsWithIds.put(R.id.layout_content, 43);
        sViewsWithIds.put(R.id.layout_custom_settings, 44);
        sViewsWithIds.put(R.id.layout_default_settings, 45);
        sViewsWithIds.put(R.id.layout_disconnected, 46);
        sViewsWithIds.put(R.id.layout_google_fit, 47);
        sViewsWithIds.put(R.id.layout_google_fit_entry, 48);
        sViewsWithIds.put(R.id.layout_google_fit_ic, 49);
        sViewsWithIds.put(R.id.layout_header, 50);
        sViewsWithIds.put(R.id.layout_health_connect, 51);
        sViewsWithIds.put(R.id.layout_health_connect_entry, 52);
        sViewsWithIds.put(R.id.layout_health_connect_ic, 53);
        sViewsWithIds.put(R.id.layout_kids_hidden, 54);
        sViewsWithIds.put(R.id.layout_notification, 55);
        sViewsWithIds.put(R.id.layout_permission_tip, 56);
        sViewsWithIds.put(R.id.layout_permission_tip_ic, 57);
        sViewsWithIds.put(R.id.layout_privacy_policy, 58);
        sViewsWithIds.put(R.id.layout_report, 59);
        sViewsWithIds.put(R.id.layout_report_ic, 60);
        sViewsWithIds.put(R.id.layout_root, 61);
        sViewsWithIds.put(R.id.layout_screen_feature, 62);
        sViewsWithIds.put(R.id.layout_silvercrest_device, 63);
        sViewsWithIds.put(R.id.layout_third_party_policy, 64);
        sViewsWithIds.put(R.id.layout_title_bar, 65);
        sViewsWithIds.put(R.id.layout_unbound, 66);
        sViewsWithIds.put(R.id.layout_user_manual, 67);
        sViewsWithIds.put(R.id.layout_word_day, 68);
        sViewsWithIds.put(R.id.recycler_view, 69);
        sViewsWithIds.put(R.id.setting_row1, 70);
        sViewsWithIds.put(R.id.setting_row10, 71);
        sViewsWithIds.put(R.id.setting_row11, 72);
        sViewsWithIds.put(R.id.setting_row12, 73);
        sViewsWithIds.put(R.id.setting_row13, 74);
        sViewsWithIds.put(R.id.setting_row14, 75);
        sViewsWithIds.put(R.id.setting_row15, 76);
        sViewsWithIds.put(R.id.setting_row16, 77);
        sViewsWithIds.put(R.id.setting_row17, 78);
        sViewsWithIds.put(R.id.setting_row2, 79);
        sViewsWithIds.put(R.id.setting_row3, 80);
        sViewsWithIds.put(R.id.setting_row4, 81);
        sViewsWithIds.put(R.id.setting_row5, 82);
        sViewsWithIds.put(R.id.setting_row6, 83);
        sViewsWithIds.put(R.id.setting_row7, 84);
        sViewsWithIds.put(R.id.setting_row8, 85);
        sViewsWithIds.put(R.id.setting_row9, 86);
        sViewsWithIds.put(R.id.switch_default, 87);
        sViewsWithIds.put(R.id.switch_ic, 88);
        sViewsWithIds.put(R.id.tv_battery, 89);
        sViewsWithIds.put(R.id.tv_battery_ic, 90);
        sViewsWithIds.put(R.id.tv_device_name, 91);
        sViewsWithIds.put(R.id.tv_device_name_ic, 92);
        sViewsWithIds.put(R.id.tv_label1, 93);
        sViewsWithIds.put(R.id.tv_label10, 94);
        sViewsWithIds.put(R.id.tv_label11, 95);
        sViewsWithIds.put(R.id.tv_label12, 96);
        sViewsWithIds.put(R.id.tv_label13, 97);
        sViewsWithIds.put(R.id.tv_label14, 98);
        sViewsWithIds.put(R.id.tv_label15, 99);
        sViewsWithIds.put(R.id.tv_label16, 100);
        sViewsWithIds.put(R.id.tv_label17, 101);
        sViewsWithIds.put(R.id.tv_label18, 102);
        sViewsWithIds.put(R.id.tv_label19, 103);
        sViewsWithIds.put(R.id.tv_label2, 104);
        sViewsWithIds.put(R.id.tv_label20, 105);
        sViewsWithIds.put(R.id.tv_label21, 106);
        sViewsWithIds.put(R.id.tv_label22, 107);
        sViewsWithIds.put(R.id.tv_label23, 108);
        sViewsWithIds.put(R.id.tv_label24, 109);
        sViewsWithIds.put(R.id.tv_label25, 110);
        sViewsWithIds.put(R.id.tv_label26, 111);
        sViewsWithIds.put(R.id.tv_label27, 112);
        sViewsWithIds.put(R.id.tv_label28, 113);
        sViewsWithIds.put(R.id.tv_label29, 114);
        sViewsWithIds.put(R.id.tv_label3, 115);
        sViewsWithIds.put(R.id.tv_label30, 116);
        sViewsWithIds.put(R.id.tv_label31, 117);
        sViewsWithIds.put(R.id.tv_label4, 118);
        sViewsWithIds.put(R.id.tv_label5, 119);
        sViewsWithIds.put(R.id.tv_label6, 120);
        sViewsWithIds.put(R.id.tv_label7, 121);
        sViewsWithIds.put(R.id.tv_label8, 122);
        sViewsWithIds.put(R.id.tv_label9, 123);
        sViewsWithIds.put(R.id.tv_last_synced, 124);
        sViewsWithIds.put(R.id.tv_last_synced_ic, 125);
        sViewsWithIds.put(R.id.tv_profile, 126);
    }

    /**
     * 127 is the root slot, plus the toolbar slot, plus the 125 id entries. Every slot index named
     * in sIncludes or sViewsWithIds has to fall inside this array.
     */
    public FragmentSettingsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 127, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order is the contract with the superclass: the k-th view argument after
     * localFieldCount is slot k. Adding a view means renumbering the table and this list together.
     * A view of the wrong type in the layout fails here with ClassCastException.
     */
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (SuperBanner) bindings[5]
            , (CardView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (ImageView) bindings[38]
            , (ImageView) bindings[39]
            , (ImageView) bindings[40]
            , (FrameLayout) bindings[41]
            , (FrameLayout) bindings[42]
            , (FrameLayout) bindings[43]
            , (FrameLayout) bindings[44]
            , (FrameLayout) bindings[45]
            , (FrameLayout) bindings[46]
            , (FrameLayout) bindings[47]
            , (FrameLayout) bindings[48]
            , (FrameLayout) bindings[49]
            , (FrameLayout) bindings[50]
            , (FrameLayout) bindings[51]
            , (FrameLayout) bindings[52]
            , (FrameLayout) bindings[53]
            , (FrameLayout) bindings[54]
            , (FrameLayout) bindings[55]
            , (FrameLayout) bindings[56]
            , (FrameLayout) bindings[57]
            , (FrameLayout) bindings[58]
            , (FrameLayout) bindings[59]
            , (FrameLayout) bindings[60]
            , (FrameLayout) bindings[61]
            , (FrameLayout) bindings[62]
            , (FrameLayout) bindings[63]
            , (FrameLayout) bindings[64]
            , (FrameLayout) bindings[65]
            , (FrameLayout) bindings[66]
            , (FrameLayout) bindings[67]
            , (FrameLayout) bindings[68]
            , (RecyclerView) bindings[69]
            , (TextView) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[72]
            , (TextView) bindings[73]
            , (TextView) bindings[74]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (TextView) bindings[77]
            , (TextView) bindings[78]
            , (TextView) bindings[79]
            , (TextView) bindings[80]
            , (TextView) bindings[81]
            , (TextView) bindings[82]
            , (TextView) bindings[83]
            , (TextView) bindings[84]
            , (TextView) bindings[85]
            , (TextView) bindings[86]
            , (SwitchButton) bindings[87]
            , (SwitchButton) bindings[88]
            , (TextView) bindings[89]
            , (TextView) bindings[90]
            , (TextView) bindings[91]
            , (TextView) bindings[92]
            , (TextView) bindings[93]
            , (TextView) bindings[94]
            , (TextView) bindings[95]
            , (TextView) bindings[96]
            , (TextView) bindings[97]
            , (TextView) bindings[98]
            , (TextView) bindings[99]
            , (TextView) bindings[100]
            , (TextView) bindings[101]
            , (TextView) bindings[102]
            , (TextView) bindings[103]
            , (TextView) bindings[104]
            , (TextView) bindings[105]
            , (TextView) bindings[106]
            , (TextView) bindings[107]
            , (TextView) bindings[108]
            , (TextView) bindings[109]
            , (TextView) bindings[110]
            , (TextView) bindings[111]
            , (TextView) bindings[112]
            , (TextView) bindings[113]
            , (TextView) bindings[114]
            , (TextView) bindings[115]
            , (TextView) bindings[116]
            , (TextView) bindings[117]
            , (TextView) bindings[118]
            , (TextView) bindings[119]
            , (TextView) bindings[120]
            , (TextView) bindings[121]
            , (TextView) bindings[122]
            , (TextView) bindings[123]
            , (TextView) bindings[124]
            , (ThemeTextView) bindings[125]
            , (TextView) bindings[126]
            );
        // Makes the toolbar binding a contained child, so a rebind it requests is routed to this
        // binding instead of being scheduled on its own.
        setContainedBinding(this.toolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, this binding is stored on the root.
        // invalidateAll then marks both this binding and the toolbar dirty and schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0 dirty under the lock and invalidates the toolbar as well, so one call refreshes
     * both. A single rebind is then requested for the pair.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when either this binding's flag is set or the toolbar reports pending work. The lock
     * covers only the local flag, and the toolbar is asked after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables, so every id is answered with true and nothing is stored
     * or forwarded to the toolbar.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the toolbar, so both bindings observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * There are no observed fields, so nothing here can schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the local flag, then runs the toolbar's pending bindings through executeBindingsOn,
     * so the child finishes its pass within this one.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
