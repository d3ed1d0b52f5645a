package com.dradanor.orunningplus.manager

/**
 * Holds a callback until a task that runs later hands it the result (SportTaskRunnable kind 3 calls
 * a held CompleteListener).
 */
class CallbackHolder(var callback: Any?)
