// Stands in for the pritezo FitCloud SDK's DFU error factory (moved by the shrinker into the package
// dfuerror): the exception for an error code and the step it failed in.
package dfuerror;

import com.pritezo.fitcloud.sdk.exception.FcDfuException;

public final class DfuErrors {
    private DfuErrors() {
    }

    public static FcDfuException create(int errorCode, int errorType) {
        return new FcDfuException(errorType, errorCode);
    }
}
