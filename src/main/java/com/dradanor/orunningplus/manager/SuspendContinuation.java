package com.dradanor.orunningplus.manager;

/**
 * Continuation state of {@link ContactSyncSession#execute}.
 */
public final class SuspendContinuation extends ex.c_2 {
    Object result;
    final ContactSyncSession owner;
    int label;

    public SuspendContinuation(ContactSyncSession owner, ex.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call to execute as a resume, so execute reads the saved result
        // and label from here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
