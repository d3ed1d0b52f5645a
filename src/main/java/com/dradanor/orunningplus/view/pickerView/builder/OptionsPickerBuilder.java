/*
 * Gathers an options picker's settings into one PickerOptions and hands it to the
 * OptionsPickerView that build() makes. Each setter overwrites one or more fields and returns the
 * builder for chaining, so the order of the calls does not matter and the last value set wins.
 * Settings never set keep whatever PickerOptions starts with.
 */
package com.dradanor.orunningplus.view.pickerView.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.dradanor.orunningplus.view.pickerView.configure.PickerOptions;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

/** Sets up an options picker; build() makes it, setNPicker gives it its lists. */
public class OptionsPickerBuilder {
    /**
     * The one options object every setter writes to; build passes this same object to the picker.
     */
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        // The context and the select listener go in here, so every picker built from this builder
        // has them.
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.textContentTitle = text;
        return this;
    }

    /** The icon shown before the title (0 for none). */
    public OptionsPickerBuilder setIcon(int iconRes) {
        options.iconRes = iconRes;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int sp) {
        options.textSizeTitle = sp;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        options.textColorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        options.bgColorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        options.bgColorWheel = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        options.textContentConfirm = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        options.textContentCancel = text;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        options.textColorCancel = color;
        return this;
    }

    /** The screen's content view; the picker shows over it. */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /**
     * Sets the labels of the first, second and third wheel in that order.
     */
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        options.label1 = label1;
        options.label2 = label2;
        options.label3 = label3;
        return this;
    }

    /**
     * Each flag sets whether its wheel wraps around: first, second, third.
     */
    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.cyclic1 = cyclic1;
        options.cyclic2 = cyclic2;
        options.cyclic3 = cyclic3;
        return this;
    }

    /**
     * Sets only the first wheel's starting index; the others keep their earlier values.
     */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        options.option1 = option1;
        return this;
    }

    /**
     * Sets the first two wheels' starting indices; the third keeps its earlier value.
     */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        options.option1 = option1;
        options.option2 = option2;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        return this;
    }

    /**
     * The element type is chosen by the caller; the picker is made from the options gathered so
     * far.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }

}
