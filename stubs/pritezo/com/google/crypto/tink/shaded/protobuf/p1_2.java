// Stands in for small helpers of the watch SDKs that the shrinker put under the generated name
// com.google.crypto.tink.shaded.protobuf.p1_2: a(bytes) reads four bytes as a big-endian int (the
// OTA reply value); l(...) picks the text of a phone notification that is forwarded to the watch.
package com.google.crypto.tink.shaded.protobuf;

import android.app.Notification;
import android.os.Bundle;

public final class p1_2 {
    private p1_2() {
    }

    public static int a(byte[] bytes) {
        return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }

    /**
     * The notification's text, or null. skipFlags: a notification with any of these Notification
     * flags set gives null (2 ongoing, 8 only-alert-once updates). tickerFirst: a non-empty ticker
     * text wins. Otherwise the sources are tried in order, the first non-empty one wins: 0 title
     * and text joined by separator (": " when null; the text alone without a title), 10 the ticker,
     * 11 the text, 20 the last of the text lines, 22 the big text.
     */
    public static String l(Notification notification, int skipFlags, int[] sources, boolean tickerFirst, String separator) {
        if ((notification.flags & skipFlags) != 0) {
            return null;
        }
        if (tickerFirst && notification.tickerText != null && notification.tickerText.length() > 0) {
            return notification.tickerText.toString();
        }
        Bundle extras = notification.extras;
        for (int source : sources) {
            CharSequence text = null;
            if (source == 10) {
                text = notification.tickerText;
            } else if (extras != null) {
                CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
                CharSequence content = extras.getCharSequence(Notification.EXTRA_TEXT);
                if (source == 0) {
                    if (content != null && content.length() > 0) {
                        text = title != null && title.length() > 0
                                ? title + (separator != null ? separator : ": ") + content
                                : content;
                    }
                } else if (source == 11) {
                    text = content;
                } else if (source == 20) {
                    CharSequence[] lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
                    if (lines != null && lines.length > 0) {
                        text = lines[lines.length - 1];
                    }
                } else if (source == 22) {
                    text = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
                }
            }
            if (text != null && text.length() > 0) {
                return text.toString();
            }
        }
        return null;
    }
}
