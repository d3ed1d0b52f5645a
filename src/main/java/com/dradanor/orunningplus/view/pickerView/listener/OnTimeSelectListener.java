package com.dradanor.orunningplus.view.pickerView.listener;

import android.view.View;

import java.util.Date;

/** Told the date when the user confirms a date picker. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
