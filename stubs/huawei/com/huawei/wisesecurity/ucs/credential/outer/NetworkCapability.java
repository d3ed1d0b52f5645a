// Stands in for Huawei's UCS credential SDK NetworkCapability
// (com.huawei.wisesecurity.ucs.credential.outer): the network the SDK asks the app to provide.
package com.huawei.wisesecurity.ucs.credential.outer;

import java.io.IOException;

public interface NetworkCapability {
    void initConfig(int timeout, int retries);

    NetworkResponse get(NetworkRequest request) throws IOException;

    NetworkResponse post(NetworkRequest request) throws IOException;
}
