/*
 * Suspend helper that passes this activity and its dialId to CustomDialActivity.saveDial.
 */
package com.dradanor.orunningplus.function.dialNewDesign

internal suspend fun CustomDialActivity.loadDial() {
    CustomDialActivity.saveDial(this, dialId)
}
