package com.dradanor.orunningplus.view.pickerView.view;

import android.view.View;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.pickerView.configure.PickerOptions;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels within the builder's range (1900 to 2100 without one), starting on
 * the builder's date or today. The day wheel follows the month's length. Confirm tells the
 * listener the date at 00:00.
 */
public class TimePickerView extends BasePickerView {
    private final MyWheelView yearWheel;
    private final MyWheelView monthWheel;
    private final MyWheelView dayWheel;
    private final int startYear;
    private final int endYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (start != null && end != null && start.after(end)) {
            Calendar swap = start;
            start = end;
            end = swap;
        }
        startYear = start == null ? 1900 : start.get(Calendar.YEAR);
        endYear = end == null ? 2100 : end.get(Calendar.YEAR);
        yearWheel.setCyclic(false);
        monthWheel.setCyclic(options.cyclic1);
        dayWheel.setCyclic(options.cyclic1);
        yearWheel.setAdapter(new ArrayWheelAdapter<>(range(startYear, endYear)));
        monthWheel.setAdapter(new ArrayWheelAdapter<>(range(1, 12)));
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        yearWheel.setCurrentItem(date.get(Calendar.YEAR) - startYear);
        monthWheel.setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        dayWheel.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        yearWheel.setOnItemSelectedListener(index -> updateDays());
        monthWheel.setOnItemSelectedListener(index -> updateDays());
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int day = dayWheel.getCurrentItem();
        dayWheel.setAdapter(new ArrayWheelAdapter<>(range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH))));
        dayWheel.setCurrentItem(day);
    }

    @Override
    protected void returnData(View submitView) {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1);
        options.timeSelectListener.onTimeSelect(c.getTime(), submitView);
    }
}
