// Stands in for Huawei Location Kit's SDM position callback (com.huawei.location.sdm), moved by the
// shrinker into the one-word package locationsdm: what the engine's thread reports to.
package locationsdm;

public interface SdmCallback {
}
