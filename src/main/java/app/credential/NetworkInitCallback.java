/*
 * Serves as the NetworkKit.init callback, adding nothing to its base.
 */
package app.credential;

import com.huawei.hms.network.NetworkKit;

public final class NetworkInitCallback extends NetworkKit.Callback {
}
