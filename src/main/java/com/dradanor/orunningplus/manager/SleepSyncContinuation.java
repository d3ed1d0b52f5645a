/*
 * Continuation with the empty context whose resumeWith drops the result for every kind except 2
 * and 4, which log it after passing it through ax.k_2.b. Kinds outside 0 to 10 drop it as well.
 * The instance keeps no state but kind.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;

import app.ble2.BleHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Continuation whose result is ignored or logged, depending on {@code kind}.
 */
public final class SleepSyncContinuation implements Continuation<Object> {

    public final int kind;

    public SleepSyncContinuation(int kind) {
        this.kind = kind;
    }

    private void discardResult(Object o) { }

    private void discardValue(Object o) { }

    private void ignoreResult(Object o) { }

    private void ignoreValue(Object o) { }

    private void dropResult(Object o) { }

    private void dropValue(Object o) { }

    private void skipResult(Object o) { }

    private void skipValue(Object o) { }

    private void consumeResult(Object o) { }

    private void consumeValue(Object o) { }

    @Override
    public final CoroutineContext getContext() {
        switch (kind) {
            // Every kind resumes in the same context, the empty one.
            default: return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object result) {
        // Kinds 0, 1, 3, 5 to 10 and any other value return at once, so a failure carried in
        // result is neither logged nor rethrown.
        switch (kind) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2: { // logs the result
                String ls = LogConfig.lineSeparator;
                // resumeWith receives either the value or a wrapped failure, so this log line
                // covers both outcomes.
                BleHelper.logConcat("asyncSleepToHealthConnect Result: ", ax.k_2.b(result));
                return;
            }
            case 3: {
                return;
            }
            case 4: { // logs the result
                String ls = LogConfig.lineSeparator;
                BleHelper.logConcat("asyncSleepToHealthConnect Result: ", ax.k_2.b(result));
                return;
            }
            case 5: return;
            case 6: return;
            case 7: return;
            case 8: return;
            case 9: return;
            case 10: return;
            default: return;
        }
    }
}
