/*
 * Listener for integer status codes, errors carrying a message and exception, and completion.
 */
package com.dradanor.orunningplus.utils;

public interface StatusListener {
    void onStatus(int status);

    void onError2(String msg, Exception e);

    void onComplete2();
}
