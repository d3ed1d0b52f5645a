// Stands in for Huawei UCS credential kit's HACapability (com.huawei.wisesecurity.ucs.credential.outer):
// what the kit hands its analytics events to.
package com.huawei.wisesecurity.ucs.credential.outer;

import android.content.Context;

import haevents.HaEvent;

public interface HACapability {
    void onEvent(Context context, String eventId, HaEvent event);
}
