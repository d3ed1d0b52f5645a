// Stands in for Huawei's UCS credential SDK Credential (com.huawei.wisesecurity.ucs.credential):
// an application credential the SDK hands out.
package com.huawei.wisesecurity.ucs.credential;

public class Credential {
}
