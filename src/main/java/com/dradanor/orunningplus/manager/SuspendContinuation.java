/*
 * Keeps the resume result and state label of a ContactSyncSession.execute call and, on resume,
 * calls execute again with itself so that method can continue.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link ContactSyncSession#execute}.
 */
public final class SuspendContinuation extends ContinuationImpl {
    Object result;
    final ContactSyncSession owner;
    int label;

    public SuspendContinuation(ContactSyncSession owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the low bits of the label; for example 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
