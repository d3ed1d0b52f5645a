// Stands in for Huawei Location Kit's RequestUpdatesExTaskCall (com.huawei.location): a location
// request call that keeps the last response handed to it.
package com.huawei.location;

import com.huawei.location.router.RouterResponse;

public class RequestUpdatesExTaskCall {
    private RouterResponse response;

    public void onComplete(RouterResponse response) {
        this.response = response;
    }

    public void doExecute(RouterResponse response) {
        this.response = response;
    }

    public RouterResponse getResponse() {
        return response;
    }
}
