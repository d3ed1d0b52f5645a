/*
 * Turns numeric chart axis values into label strings for the chart library's ValueFormatter, with
 * formatType, fixed at construction, selecting the conversion. The conversions fall into a few
 * groups: minutes:seconds from values counted in tens of seconds, an int passed to
 * DateUtils.formatAxisLabel, lengths shown either as whole numbers or as feet and inches depending
 * on the stored CURR_UNIT preference, and plain integers scaled by 1, 60 or 100. Several type
 * codes share the same conversion, and any code not listed falls back to multiplying by 60.
 */
package app.actions;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.dradanor.orunningplus.utils.DateFormats;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import time.TimeUtils;

import java.text.SimpleDateFormat;

import com.github.mikephil.charting.components.AxisBase;

public final class ChartAxisFormatter extends ValueFormatter {
    // selects which label format is applied to the axis value
    public final int formatType;

    /**
     * The int i is stored as formatType. Cases 0 through 28 are handled explicitly, and every
     * other value, negative ones included, uses the default branch.
     */
    public ChartAxisFormatter(int i) {
        this.formatType = i;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axisBase) {
        switch (this.formatType) {
            case 0: {
                // Each axis unit is ten seconds. For a value of 7.5, seconds is 75, minutes is
                // floor(75/60) = 1 and the remainder 15 gives "1:15". A remainder below 10, such
                // as 5, is padded to "05".
                float seconds = value * 10.0f;
                int minutes = (int) Math.floor(seconds / 60.0);
                // The cast truncates fractional seconds, so 62.7 seconds shows a seconds part of
                // 2.
                String secondsText = String.valueOf((int) (seconds % 60.0f));
                return minutes + ":" + (secondsText.length() < 2 ? "0".concat(secondsText) : secondsText);
            }
            case 1: {
                float seconds = value * 10.0f;
                int minutes = (int) Math.floor(seconds / 60.0);
                String secondsText = String.valueOf((int) (seconds % 60.0f));
                return minutes + ":" + (secondsText.length() < 2 ? "0".concat(secondsText) : secondsText);
            }
            case 2: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                // The float is truncated to an int before formatting, so any fractional part of
                // the axis value is dropped.
                return DateUtils.formatAxisLabel((int) value);
            }
            case 3:
                // With CURR_UNIT at 0, which is also the default when the preference is unset, the
                // value shows as a whole number. Otherwise it is split as centimetres into feet
                // and inches: 180 gives 180/30.48 = 5 feet and (180 - 152.4)/2.54 ≈ 10.87,
                // truncated to 10 inches, joined with ' and " by TimeUtils.formatWithUnits.
                return SpUtils.getInt("CURR_UNIT", 0) == 0 ? String.valueOf((int) value) : TimeUtils.formatWithUnits((int) (value / 30.48f), (int) ((value % 30.48f) / 2.54f), "'", "\"");
            case 4: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 5:
                // Multiplying by 60 turns 1.5 into "90". The product is truncated, not rounded.
                return String.valueOf((int) (value * 60.0f));
            case 6: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 7: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 8: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 9: {
                // The value is scaled by 100 first. In unit 0, 1.75 prints "175". In the other
                // unit, 175 splits into 5 feet and (175 - 152.4)/2.54 ≈ 8.9, truncated to 8
                // inches.
                if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
                    return String.valueOf((int) (value * 100.0f));
                }
                float centimeters = 100.0f * value;
                return TimeUtils.formatWithUnits((int) (centimeters / 30.48f), (int) ((centimeters % 30.48f) / 2.54f), "'", "\"");
            }
            case 10: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 11:
                return SpUtils.getInt("CURR_UNIT", 0) == 0 ? String.valueOf((int) value) : TimeUtils.formatWithUnits((int) (value / 30.48f), (int) ((value % 30.48f) / 2.54f), "'", "\"");
            case 12: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 13:
                return String.valueOf((int) (value * 60.0f));
            case 14: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 15: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 16: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 17: {
                if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
                    return String.valueOf((int) (value * 100.0f));
                }
                float centimeters = 100.0f * value;
                return TimeUtils.formatWithUnits((int) (centimeters / 30.48f), (int) ((centimeters % 30.48f) / 2.54f), "'", "\"");
            }
            case 18: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 19:
                // Plain truncation with no unit preference and no scaling, so 3.9 shows "3".
                return String.valueOf((int) value);
            case 20: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 21:
                return String.valueOf((int) (value * 60.0f));
            case 22: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 23: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 24: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 25:
                // This case scales by 100 as cases 9 and 17 do, but it never reads CURR_UNIT, so
                // it always prints a whole number and never feet and inches.
                return String.valueOf((int) (value * 100.0f));
            case 26: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            case 27:
                return String.valueOf((int) value);
            case 28: {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                return DateUtils.formatAxisLabel((int) value);
            }
            default:
                return String.valueOf((int) (value * 60.0f));
        }
    }
}
