// Stands in for Firebase Performance's ApplicationProcessState (com.google.firebase.perf.v1): the
// process state a metric was taken in.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    FOREGROUND_BACKGROUND
}
