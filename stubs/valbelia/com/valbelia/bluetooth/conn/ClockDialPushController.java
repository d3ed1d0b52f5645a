package com.valbelia.bluetooth.conn;

/**
 * Stand-in for the valbelia KCT SDK's handle of one watch face push.
 */
public class ClockDialPushController {
}
