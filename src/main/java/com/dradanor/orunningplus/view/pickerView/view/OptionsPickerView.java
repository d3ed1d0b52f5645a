package com.dradanor.orunningplus.view.pickerView.view;

import android.view.View;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.pickerView.configure.PickerOptions;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.util.Arrays;
import java.util.List;

/**
 * Up to three independent wheels of options; a wheel without a list is hidden. Confirm tells the
 * listener the three indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final MyWheelView wheel1;
    private final MyWheelView wheel2;
    private final MyWheelView wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setCyclic(options.cyclic1);
        wheel2.setCyclic(options.cyclic2);
        wheel3.setCyclic(options.cyclic3);
        setLabels(options.label1, options.label2, options.label3);
    }

    private void setLabels(String l1, String l2, String l3) {
        wheel1.setLabel(l1);
        wheel2.setLabel(l2);
        wheel3.setLabel(l3);
        wheel1.isCenterLabel(options.centerLabel);
        wheel2.isCenterLabel(options.centerLabel);
        wheel3.isCenterLabel(options.centerLabel);
    }

    private static void fill(MyWheelView wheel, List<?> items) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
    }

    /** Three lists that do not depend on one another. */
    public void setNPicker(List<? extends T> options1, List<? extends T> options2, List<? extends T> options3) {
        fill(wheel1, options1);
        fill(wheel2, options2);
        fill(wheel3, options3);
        setSelectOptions(options.option1, options.option2, options.option3);
    }

    /** Three independent lists, each with its unit label. */
    public void setNBy3Picker(List<T> options1, String label1, List<T> options2, String label2, List<T> options3, String label3) {
        setLabels(label1, label2, label3);
        setNPicker(options1, options2, options3);
    }

    /**
     * Three independent lists; while the unit column (options3, starting at [selected3]) is on an
     * imperial unit (any but its first), the first two columns list units1 and units2 instead.
     */
    public void setNBy3Picker(List<T> options1, List<T> units1, List<T> options2, List<T> units2, List<T> options3, int selected3) {
        setNBy3Picker(Arrays.asList(options1, units1), Arrays.asList(options2, units2), options3, selected3);
    }

    /**
     * Three independent lists; the first two columns list lists1's and lists2's entry for the unit
     * the unit column (options3, starting at [selected3]) is on (their last entry for later units).
     */
    public void setNBy3Picker(List<? extends List<T>> lists1, List<? extends List<T>> lists2, List<T> options3, int selected3) {
        setNPicker(forUnit(lists1, selected3), forUnit(lists2, selected3), options3);
        if (options3 != null && selected3 >= 0 && selected3 < options3.size()) {
            wheel3.setCurrentItem(selected3);
        }
        wheel3.setOnItemSelectedListener(unit -> {
            fill(wheel1, forUnit(lists1, unit));
            fill(wheel2, forUnit(lists2, unit));
        });
    }

    private static <L> L forUnit(List<L> lists, int unit) {
        return lists.get(Math.max(0, Math.min(unit, lists.size() - 1)));
    }

    public void setSelectOptions(int option1) {
        wheel1.setCurrentItem(option1);
    }

    public void setSelectOptions(int option1, int option2) {
        wheel1.setCurrentItem(option1);
        wheel2.setCurrentItem(option2);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        wheel2.setCurrentItem(option2);
        wheel3.setCurrentItem(option3);
    }

    @Override
    protected void returnData(View submitView) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), submitView);
        }
    }
}
