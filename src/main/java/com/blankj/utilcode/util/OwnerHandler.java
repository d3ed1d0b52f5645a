/*
 * Hands messages that arrive on the looper given at construction to the owner, as chosen by kind;
 * only kind 7 is routed, and any other kind goes to Handler's own empty default.
 */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import app.dfu.adapter.DfuAdapter;

/** A handler that hands its messages to its owner; kind picks the owner's type. */
public final class OwnerHandler extends Handler {
    public final Object owner;
    public final int kind;

    public OwnerHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 7:
                // With kind 7 the owner must be a DfuAdapter, or this cast throws
                // ClassCastException.
                DfuAdapter.dispatchCallback((DfuAdapter) owner, msg.what, msg.obj);
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
