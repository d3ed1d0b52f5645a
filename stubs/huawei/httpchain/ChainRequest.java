// Stands in for Huawei Location Kit lite's HTTP request (com.huawei.location.lite.common.http),
// moved by the shrinker into a one-word package: the request that the app's interceptor chain
// passes along.
package httpchain;

public class ChainRequest {
}
