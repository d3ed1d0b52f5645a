// Stands in for the pritezo FitCloud SDK's DFU cancel action (moved by the shrinker into the package
// dfuaction): when the update's subscription ends, the progress listener is unregistered and the
// Nordic DFU service is aborted.
package dfuaction;

import dfu.DfuManager;
import dfu.DfuProgressListener;
import io.reactivex.rxjava3.functions.Cancellable;
import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public final class DfuCancelAction implements Cancellable {
    private final DfuManager manager;
    private final DfuProgressListener listener;
    private final int kind;
    private final DfuServiceController controller;

    public DfuCancelAction(DfuManager manager, DfuProgressListener listener, int kind, DfuServiceController controller) {
        this.manager = manager;
        this.listener = listener;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void cancel() {
        DfuServiceListenerHelper.unregisterProgressListener(manager.context, listener);
        if (!controller.isAborted()) {
            controller.abort();
        }
    }
}
