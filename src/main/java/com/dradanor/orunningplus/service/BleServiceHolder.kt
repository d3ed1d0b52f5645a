/*
 * Exposes BleService through the shared BleService.instanceDelegate property delegate.
 */
package com.dradanor.orunningplus.service

class BleServiceHolder {
    val Instance: BleService by BleService.instanceDelegate
}
