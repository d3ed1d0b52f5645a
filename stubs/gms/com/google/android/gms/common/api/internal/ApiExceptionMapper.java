// Stands in for Google Play services' ApiExceptionMapper (com.google.android.gms.common.api.internal):
// maps a failed status to an ApiException.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ApiExceptionMapper {
    public ApiExceptionMapper() {
    }

    public Exception getException(Status status) {
        return new ApiException(status);
    }
}
