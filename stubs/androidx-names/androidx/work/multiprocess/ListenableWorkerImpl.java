// Stands in for WorkManager's multiprocess ListenableWorkerImpl (androidx.work.multiprocess), whose
// step c the app's runnable androidx.profileinstaller.OpcodeRunnable (opcode 1) runs: the worker's result
// (kotlinx.coroutines.c1_2) goes to the caller's callback, its bytes on success, else the failure.
package androidx.work.multiprocess;

import android.os.RemoteException;
import android.util.Log;

import kotlinx.coroutines.c1_2;

public class ListenableWorkerImpl {
    private ListenableWorkerImpl() {
    }

    public static void c(c1_2 result, int id, IWorkManagerImplCallback callback) {
        try {
            if (result.b != null) {
                callback.onFailure(result.b);
            } else {
                callback.onSuccess(result.a);
            }
        } catch (RemoteException e) {
            Log.e("ListenableWorkerImpl", "Unable to report the result of worker " + id, e);
        }
    }
}
