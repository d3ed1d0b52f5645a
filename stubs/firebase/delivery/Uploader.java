// Stands in for Google's data transport Uploader: records each upload asked for (the context and
// the attempt number); nothing leaves the machine.
package delivery;

import java.util.ArrayList;
import java.util.List;

public final class Uploader {
    public static final class Upload {
        public final DeliveryContext context;
        public final int attempt;

        Upload(DeliveryContext context, int attempt) {
            this.context = context;
            this.attempt = attempt;
        }
    }

    private final List<Upload> uploads = new ArrayList<>();

    public synchronized void upload(DeliveryContext context, int attempt) {
        uploads.add(new Upload(context, attempt));
    }

    public synchronized List<Upload> getUploads() {
        return new ArrayList<>(uploads);
    }
}
