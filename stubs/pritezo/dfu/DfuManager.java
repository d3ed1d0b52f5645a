// Stands in for the pritezo FitCloud SDK's DFU manager (moved by the shrinker into the package dfu):
// the context the Nordic DFU service is started from.
package dfu;

import android.content.Context;

public class DfuManager {
    public final Context context;

    public DfuManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
