/*
 * Two-outcome callback: implementers receive either onSuccess or onFailure, with no data attached.
 */
package com.dradanor.orunningplus.utils;

public interface ResultCallback {
    void onFailure();

    void onSuccess();
}
