// Stand-in for Glide's ResourceRecycler.ResourceRecyclerCallback (package-private in the served
// Glide) under the name the recycler's handler takes: message 1 recycles the resource it carries.
package resources;

import android.os.Handler;
import android.os.Message;

public final class ResourceRecycleCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((com.bumptech.glide.load.engine.Resource<?>) message.obj).recycle();
            return true;
        }
        return false;
    }
}
