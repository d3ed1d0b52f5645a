package com.caltenex.ble.trans.upgrade;

import android.app.Activity;

/**
 * Stand-in for the caltenex CRP SDK's activity that a notification opens.
 */
public class NotificationActivity extends Activity {
}
