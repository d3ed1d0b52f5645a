// Stands in for Google Play services' ApiExceptionMapper (com.google.android.gms.common.api.internal,
// shrunken to z5.a_2): maps a failed status to an ApiException.
package z5;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class a_2 {
    public a_2() {
    }

    public Exception a(Status status) {
        return new ApiException(status);
    }
}
