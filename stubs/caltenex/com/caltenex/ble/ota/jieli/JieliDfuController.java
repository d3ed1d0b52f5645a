package com.caltenex.ble.ota.jieli;

/**
 * Stand-in for the caltenex CRP SDK's Jieli firmware update controller: a holds the outcome that
 * the update reports (null for success, else the error message).
 */
public class JieliDfuController {

    public boolean completed;
    public String errorMessage;

    public static void a(JieliDfuController controller, String errorMessage) {
        controller.completed = true;
        controller.errorMessage = errorMessage;
    }
}
