package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ItemSleepPresleepBinding extends ViewDataBinding {
    public final ThemeTextView tvReferenceDeep;
    public final ThemeTextView tvReferenceLight;
    public final ThemeTextView tvSleepAwake;
    public final ThemeTextView tvSleepAwakeAvg;
    public final ThemeTextView tvSleepAwakeTime;
    public final ThemeTextView tvSleepAwakeValue;
    public final ThemeTextView tvSleepPresleepStateDeep;
    public final ThemeTextView tvSleepPresleepStateDeepAvg;
    public final ThemeTextView tvSleepPresleepStateDeepTime;
    public final ThemeTextView tvSleepPresleepStateDeepValue;
    public final ThemeTextView tvSleepPresleepStateLight;
    public final ThemeTextView tvSleepPresleepStateLightAvg;
    public final ThemeTextView tvSleepPresleepStateLightTime;
    public final ThemeTextView tvSleepPresleepStateLightValue;

    protected ItemSleepPresleepBinding(Object bindingComponent, View root, ThemeTextView tvReferenceDeep, ThemeTextView tvReferenceLight, ThemeTextView tvSleepAwake, ThemeTextView tvSleepAwakeAvg, ThemeTextView tvSleepAwakeTime, ThemeTextView tvSleepAwakeValue, ThemeTextView tvSleepPresleepStateDeep, ThemeTextView tvSleepPresleepStateDeepAvg, ThemeTextView tvSleepPresleepStateDeepTime, ThemeTextView tvSleepPresleepStateDeepValue, ThemeTextView tvSleepPresleepStateLight, ThemeTextView tvSleepPresleepStateLightAvg, ThemeTextView tvSleepPresleepStateLightTime, ThemeTextView tvSleepPresleepStateLightValue) {
        super(bindingComponent, root, 0);
        this.tvReferenceDeep = tvReferenceDeep;
        this.tvReferenceLight = tvReferenceLight;
        this.tvSleepAwake = tvSleepAwake;
        this.tvSleepAwakeAvg = tvSleepAwakeAvg;
        this.tvSleepAwakeTime = tvSleepAwakeTime;
        this.tvSleepAwakeValue = tvSleepAwakeValue;
        this.tvSleepPresleepStateDeep = tvSleepPresleepStateDeep;
        this.tvSleepPresleepStateDeepAvg = tvSleepPresleepStateDeepAvg;
        this.tvSleepPresleepStateDeepTime = tvSleepPresleepStateDeepTime;
        this.tvSleepPresleepStateDeepValue = tvSleepPresleepStateDeepValue;
        this.tvSleepPresleepStateLight = tvSleepPresleepStateLight;
        this.tvSleepPresleepStateLightAvg = tvSleepPresleepStateLightAvg;
        this.tvSleepPresleepStateLightTime = tvSleepPresleepStateLightTime;
        this.tvSleepPresleepStateLightValue = tvSleepPresleepStateLightValue;
    }

    public static ItemSleepPresleepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sleep_presleep, root, attachToRoot);
    }

    public static ItemSleepPresleepBinding bind(View view) {
        return (ItemSleepPresleepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sleep_presleep);
    }
}
