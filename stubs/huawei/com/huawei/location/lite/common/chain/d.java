// Stands in for Huawei Location Kit lite's chain callback (com.huawei.location.lite.common.chain,
// under its shrunken name "d"): e on failure, f on success, each with the chain's bundle.
package com.huawei.location.lite.common.chain;

public interface d {
    void e(a_2 bundle);

    void f(a_2 bundle);
}
