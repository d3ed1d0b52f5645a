// Stands in for Huawei's UCS credential SDK CredentialClient
// (com.huawei.wisesecurity.ucs.credential): the client the app keeps to fetch credentials with.
package com.huawei.wisesecurity.ucs.credential;

public class CredentialClient {
}
