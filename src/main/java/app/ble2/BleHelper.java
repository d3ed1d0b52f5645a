/*
 * Static helpers with no state of their own, used by the BLE, fragment and OTA code. Most build a
 * line of text from parts in a fixed order and then return the builder, set the text on a view, or
 * send it to a logger (BleLog2, LogUtils, android Log or DfuLog). Several take a caller's
 * StringBuilder and append to it, so that builder keeps the added text afterwards. The three
 * bind*Theme helpers color a ThemeTextView from their fragment's text color and then return that
 * fragment's binding.
 */
package app.ble2;

import bitmap.BleLog2;
import bitmap.ByteUtils;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.function.details.ixvaVio.day.HeartDetailDayFragment;
import com.dradanor.orunningplus.function.details.ixvaVio.month.HeartDetailMonthFragment;
import com.dradanor.orunningplus.function.details.ixvaVio.week.HeartDetailWeekFragment;
import com.dradanor.orunningplus.utils.AppUtils2;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.realsil.sdk.dfu.exception.OtaException;

import fragmentclick.FragmentClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BleHelper {


    /**
     * Both keys are boxed to Byte in the raw map; if b0 equals b1, the second put overwrites the
     * first, leaving only simpleName1.
     */
    public static void putTwoEntries(byte b0, HashMap hashMap, String simpleName, byte b1, String simpleName1) {


        hashMap.put(b0, simpleName);

        hashMap.put(b1, simpleName1);
    }


    /**
     * The number comes first and count comes after middle: ("/", "x", 3, 7, "!") gives "3/x7!".
     */
    public static StringBuilder buildIntString(String text, String middle, int number, int count, String suffix) {


        return new StringBuilder()

                .append(number)

                .append(text)

                .append(middle)

                .append(count)

                .append(suffix);
    }


    /**
     * A null value is appended as "null", but a null prefix makes the StringBuilder constructor
     * throw NullPointerException.
     */
    public static StringBuilder buildObjectString(String prefix, Object value, String middle, int number, String suffix) {


        return new StringBuilder(prefix)

                .append(value)

                .append(middle)

                .append(number)

                .append(suffix);
    }


    /**
     * Floats print in Java's float form, so 2f appears as "2.0" and 1.5f as "1.5".
     */
    public static StringBuilder buildFloatString(String prefix, float value1, String middle, float value2, String suffix) {


        return new StringBuilder(prefix)

                .append(value1)

                .append(middle)

                .append(value2)

                .append(suffix);
    }


    /**
     * The formatted message is only logged; the returned exception is built from param1 to param3
     * alone, and the caller must throw it itself.
     */
    public static OtaException logAndCreateOtaException(String format, Object[] args, String param1, int param2, int param3) {

        String message = String.format(format, args);
        dfu.DfuLog.log(message);
        return new OtaException(param1, param2, param3);

    }


    /**
     * The color comes from the fragment's getglobalTextColor1 through AppUtils2.parseColorOrWhite
     * and is set before the binding is returned.
     */
    public static ViewDataBinding bindDayTheme(HeartDetailDayFragment fragment, ThemeTextView themeTextView) {


        themeTextView.setTextColor(

                AppUtils2.parseColorOrWhite(fragment.getglobalTextColor1())

        );

        return fragment.getMBind();

    }


    /**
     * Example: (3, " of ", 10, " km") shows "3 of 10 km".
     */
    public static void setTextConcat(int number, String text, int number1, String suffix, ThemeTextView themeTextView) {


        themeTextView.setText(
                String.valueOf(number)
                        + text
                        + number1
                        + suffix
        );

    }


    /**
     * Parts are appended in argument order, and a null part becomes "null".
     */
    public static StringBuilder concatStrings(String part1, String part2, String part3, String part4, String part5) {


        return new StringBuilder()
                .append(part1)
                .append(part2)
                .append(part3)
                .append(part4)
                .append(part5);
    }


    /**
     * The int is wrapped in an items.ListItem and added at the end of the raw list.
     */
    public static void addIntItem(int value, ArrayList list) {


        list.add(new items.ListItem(value));

    }


    /**
     * Calling this twice with the same builder appends both numbers, so each log line carries
     * everything appended before it.
     */
    public static void appendAndLog(int intValue, StringBuilder stringBuilder) {


        stringBuilder.append(intValue);

        BleLog2.log(stringBuilder.toString());

    }


    /**
     * The message is written at error level under the given tag; an exception without a message
     * adds "null".
     */
    public static void appendErrorLog(InterruptedException e, StringBuilder stringBuilder, String tag) {


        stringBuilder.append(e.getMessage());

        Log.e(tag, stringBuilder.toString());

    }


    public static void setIntTextWithSuffix(int value, String suffix, ThemeTextView themeTextView) {


        themeTextView.setText(

                String.valueOf(value) + suffix

        );

    }


    public static void logConcat(String s1, String s2) {


        String combined = new StringBuilder(s1)

                .append(s2)

                .toString();

        LogUtils.log(combined);

    }


    /**
     * The view shows the whole builder, including any text that was already in it.
     */
    public static void appendIntToView(StringBuilder stringBuilder, int value, ThemeTextView themeTextView) {


        stringBuilder.append(value);

        themeTextView.setText(stringBuilder.toString());

    }


    /**
     * The bytes are converted by ByteUtils.bytesToHex before being appended, so the log shows the
     * builder's prefix followed by the hex text.
     */
    public static void appendHexAndLog(byte[] bytes, StringBuilder stringBuilder) {


        stringBuilder.append(ByteUtils.bytesToHex(bytes));


        BleLog2.log(stringBuilder.toString());

    }


    public static void observeWithDefault(FragmentClickListener baseFragment) {


        // The listener is passed to ObserveUtils.observe together with a new DefaultCallback built
        // with 5.
        observers.ObserveUtils.observe(baseFragment, new callbacks.DefaultCallback(5));

    }


    /**
     * Works the same way as bindDayTheme, but for the week fragment.
     */
    public static ViewDataBinding bindWeekTheme(HeartDetailWeekFragment fragment, ThemeTextView themeTextView) {


        themeTextView.setTextColor(

                AppUtils2.parseColorOrWhite(

                        fragment.getglobalTextColor1()

                )

        );

        return fragment.getMBind();

    }

    public static RelativeLayout.LayoutParams measureLayoutParams(
            LinearLayout linearLayout,
            int widthSpec,
            int heightSpec,
            int minWidth,
            int minHeight
    ) {
        // The layout is measured first; the returned params take minWidth and minHeight directly,
        // whatever the measurement gives.
        linearLayout.measure(widthSpec, heightSpec);
        return new RelativeLayout.LayoutParams(minWidth, minHeight);
    }

    /**
     * Works the same way as bindDayTheme, but for the month fragment.
     */
    public static ViewDataBinding bindMonthTheme(HeartDetailMonthFragment fragment, ThemeTextView themeTextView) {


        themeTextView.setTextColor(


                AppUtils2.parseColorOrWhite(

                        fragment.getglobalTextColor1()


                )
        );

        return fragment.getMBind();

    }


        /**
         * The caller's builder is changed in place before its full text is logged.
         */
        public static void appendAndSendLog(int param1, StringBuilder param2) {


            param2.append(param1);

            LogUtils.log(param2.toString());

        }
    

        /** The message with the number after it, logged. */
        public static void appendAndSendLog(int param1, String param2) {
            // A fresh builder is used, so the caller's string itself is not changed.
            appendAndSendLog(param1, new StringBuilder(param2));
        }

    public static void logValue(String prefix, Object value) {
        // String concatenation turns a null value into "null".
        LogUtils.log(prefix + value);
    }

    /** Appends the number to the builder and logs it. */
    public static void logNumber(int number, StringBuilder stringBuilder) {
        stringBuilder.append(number);
        LogUtils.log(stringBuilder.toString());
    }

    /** Shows the number with the suffix after it (the settings page's battery level). */
    public static void setTextWithSuffix(int value, String suffix, android.widget.TextView textView) {
        textView.setText(String.valueOf(value) + suffix);
    }

    /** Logs a label and a value together ("FirebaseMessaging token：abc"). */
    public static void logPair(String label, Object value) {
        LogUtils.log(label + value);
    }

    /** A log line of a label and a value, under the name the geocoding-key callback uses. */
    public static void logWithValue(String label, Object value) {
        logPair(label, value);
    }

    /** A log line of a label and a value (logConcat's form for two parts). */
    public static void printLog(String label, String value) {
        logConcat(label, value);
    }

    /** A log line under construction: the parts in order; appendAndSendLog adds the number and logs it. */
    public static StringBuilder buildLogMessage(Object... parts) {
        // An empty call returns an empty builder; buildLogMessage("len=", 5) followed by
        // appendAndSendLog(3, builder) logs "len=53".
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
