/*
 * Runs the one-second delay on the IO dispatcher and suspends the caller until it ends.
 */
package com.dradanor.orunningplus.function.main.startSport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchDelayedStartCoroutine()  {
         withContext(Dispatchers.IO) {
             delayedStartCoroutine()
         }
    }
