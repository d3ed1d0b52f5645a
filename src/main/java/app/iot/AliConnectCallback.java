/*
 * Empty connect-callback implementation that AliIotManager registers as the agent's connected
 * callback.
 */
package app.iot;

import com.alibaba.aliagentsdk.callback.IConnectCallback;

public final class AliConnectCallback implements IConnectCallback {}
