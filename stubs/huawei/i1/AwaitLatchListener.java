// Stands in for the listener HMS Tasks' await waits on (a class of the app's shrunken helpers, of
// which the app uses kind 9 alone): latch is a CountDownLatch released on success or failure.
package i1;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class AwaitLatchListener implements OnSuccessListener, OnFailureListener {
    public final int kind;
    public final Object latch;

    public AwaitLatchListener(int kind) {
        this.kind = kind;
        this.latch = new CountDownLatch(1);
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) latch).countDown();
    }
}
