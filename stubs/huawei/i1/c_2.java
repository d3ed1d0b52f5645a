// Stands in for an HMS Tasks helper under the generated name i1.c_2; kind 9 is the latch that
// Tasks.await waits on: b_3 is a CountDownLatch released on success or failure.
package i1;

import java.util.concurrent.CountDownLatch;

public final class c_2 implements id.d, id.c_2 {
    public final int kind;
    public final Object b_3;

    public c_2(int kind) {
        this.kind = kind;
        this.b_3 = new CountDownLatch(1);
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) b_3).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) b_3).countDown();
    }
}
