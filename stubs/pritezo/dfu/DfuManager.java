// Stands in for the pritezo FitCloud SDK's DFU manager (moved by the shrinker into the package dfu):
// the context the Nordic DFU service is started from. No DFU runs here: startUpgrade records each
// request (file type, file, flag) and completes, or fails with the error a run or test sets.
package dfu;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;

public class DfuManager {
    public final Context context;

    public DfuManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The upgrades asked for, each as its file type, file and flag. */
    public final List<Object[]> upgrades = new ArrayList<>();

    /** Set to make the next upgrades fail with it. */
    public Throwable failure;

    public static Completable startUpgrade(DfuManager manager, int type, Uri file, byte flag) {
        return Completable.defer(() -> {
            manager.upgrades.add(new Object[]{type, file, flag});
            return manager.failure != null ? Completable.error(manager.failure) : Completable.complete();
        });
    }
}
