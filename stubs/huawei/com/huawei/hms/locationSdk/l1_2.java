// Stands in for HMS Location's continuation helpers under the generated name l1_2: b and c run a
// continuation step on a completed task and give the next task. b's continuation is a function of
// the task's result, c's one of the task itself; a failed task is handed on as it is.
package com.huawei.hms.locationSdk;

import jd.HmsTaskImpl;
import kotlin.jvm.functions.Function1;

public final class l1_2 {
    private l1_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object b(Object continuation, Object extra, HmsTaskImpl source) {
        if (source.getException() != null) {
            return source;
        }
        HmsTaskImpl next = new HmsTaskImpl();
        next.setResult(((Function1<Object, Object>) continuation).invoke(source.getResult()));
        return next;
    }

    @SuppressWarnings("unchecked")
    public static Object c(Object continuation, Object extra, HmsTaskImpl source) {
        return ((Function1<Object, Object>) continuation).invoke(source);
    }
}
