// Stands in for Firebase Cloud Messaging's FcmBroadcastProcessor, under the name the dispatcher's
// package gives it: hands an intent to the app's messaging service in this package.
package app.dispatch;

import android.content.Context;
import android.content.Intent;

public final class BroadcastProcessor {
    private final Context context;

    public BroadcastProcessor(Context context) {
        this.context = context;
    }

    public void process(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
