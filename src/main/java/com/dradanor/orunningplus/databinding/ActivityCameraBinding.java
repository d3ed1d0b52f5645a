/*
 * Abstract binding for activity_camera that takes three relative layouts from its subclass and
 * looks up its other views by id on the root itself during construction. Each lookup runs once, so
 * an id missing under the root leaves that field null for the binding's lifetime. inflate and bind
 * pass this layout's id to DataBindingUtil, with bind using the default binding component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final android.widget.ImageView a;
    public final android.widget.ImageView b;
    public final android.widget.ImageView d;
    public final android.view.SurfaceView e;
    public final android.widget.ImageView f;
    public final android.widget.ImageView g;
    public final android.widget.TextView h;
    public final RelativeLayout rlSettingsConnNovel;
    public final RelativeLayout rlSmartWatchNovel;
    public final RelativeLayout rlTodayquoteNovel;
    public final TextView tvCountdown;
    public final TextView tipView;

    /**
     * Only the three RelativeLayouts come from the caller, in the order of the field names; every
     * other field comes from findViewById on root.
     */
    protected ActivityCameraBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rlSettingsConnNovel, RelativeLayout rlSmartWatchNovel, RelativeLayout rlTodayquoteNovel) {
        super(bindingComponent, root, localFieldCount);
        this.a = root.findViewById(R.id.iv_camera_back);
        this.b = root.findViewById(R.id.iv_camera_switch);
        this.d = root.findViewById(R.id.iv_camera_gallery);
        this.e = root.findViewById(R.id.surface_view);
        this.f = root.findViewById(R.id.iv_camera_take);
        this.g = root.findViewById(R.id.iv_camera_flash);
        // Uses the same id as tvCountdown below, so h and tvCountdown refer to the same TextView.
        this.h = root.findViewById(R.id.tv_countdown);
        this.rlSettingsConnNovel = rlSettingsConnNovel;
        this.rlSmartWatchNovel = rlSmartWatchNovel;
        this.rlTodayquoteNovel = rlTodayquoteNovel;
        this.tvCountdown = root.findViewById(R.id.tv_countdown);
        // As with each lookup here, a null result is kept as is, with no check.
        this.tipView = root.findViewById(R.id.tip_view);
    }

    /**
     * Inflates activity_camera through DataBindingUtil, so the returned object is the binding that
     * the mapper creates for that layout.
     */
    public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_camera, root, attachToRoot);
    }

    public static ActivityCameraBinding bind(View view) {
        return (ActivityCameraBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera);
    }
}
