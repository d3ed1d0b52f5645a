package com.pritezo.fitcloud.sdk.v2.utils.notification;

import android.content.BroadcastReceiver;
import android.content.Context;

import lr.SmsRegistry;

/**
 * Stand-in for the pritezo FitCloud SDK's SMS receiver: the subclass names the manager, and
 * dispatchSms sends one sender's text to the watch as a message of type 1 (SMS).
 */
public abstract class AbsSmsBroadcastReceiver extends BroadcastReceiver {

    public static final int TYPE_SMS = 1;

    public abstract SmsRegistry smsRegistry();

    public static void dispatchSms(SmsRegistry registry, Context context, String from, String message) {
        registry.getConnector().getMessageAbility().sendMessage(TYPE_SMS, from, message).subscribe();
    }
}
